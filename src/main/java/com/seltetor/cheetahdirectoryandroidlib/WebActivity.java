/*
 * Shows one web page in a WebView inside its own activity, with a custom action bar holding a back
 * button and a title. onCreate picks the address from url, the "url" extra, or the unexpired hash
 * URL of the passed application model; failing all three it launches GetAppHashTask, whose result
 * arrives in canHandle, which then loads the page. loadWebPage builds the WebView once and
 * reattaches it to the current placeholder, so onConfigurationChanged can reload the layout while
 * keeping the same view, its history and the progress. MyChromeClient and the progress field keep
 * the bar in step, and a download listener hands file links to DownloadManager.
 */
package com.seltetor.cheetahdirectoryandroidlib;

import android.annotation.SuppressLint;
import android.app.DownloadManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.text.Html;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.ConsoleMessage;
import android.webkit.CookieManager;
import android.webkit.DownloadListener;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.seltetor.cheetahdirectoryandroidlib.activity.host.HostActivityCallbacks;
import com.seltetor.cheetahdirectoryandroidlib.activity.support.BaseItem;
import com.seltetor.cheetahdirectoryandroidlib.asynctask.BaseAsyncTask;
import com.seltetor.cheetahdirectoryandroidlib.asynctask.GetAppHashTask;
import com.seltetor.cheetahdirectoryandroidlib.loading.WebGetHashRequest;
import com.seltetor.cheetahdirectoryandroidlib.loading.TaskResult;
import com.seltetor.cheetahdirectoryandroidlib.dbarch.pojo.RApplication;
import com.seltetor.cheetahdirectoryandroidlib.fragment.base3.BaseParams;
import com.seltetor.cheetahdirectoryandroidlib.utils.AppUtils;
import com.seltetor.cheetahdirectoryandroidlib.utils.CrashReporter;
import com.seltetor.cheetahdirectoryandroidlib.utils.CrashlyticsUser;
import com.seltetor.cheetahdirectoryandroidlib.utils.PermissionHelper;

import java.util.Date;

/**
 * Task launching and fragment lookup in the HostActivityCallbacks methods below are all delegated
 * to stateKeeper, which this activity registers with in onStateReady.
 */
public class WebActivity extends BaseLoginStateManagingActivity implements HostActivityCallbacks {

  protected ProgressBar progressBar;
  protected ProgressBar loadingBar;
  protected FrameLayout webViewContainer;
  protected WebView webView;
  protected String url;
  protected TextView titleView;

  private RApplication appModel;
  private CookieManager cookieManager;
  /**
   * Last progress reported by the page, kept apart from progressBar because onConfigurationChanged
   * inflates a new bar; 0 means no load is in progress, since hideProgress resets it.
   */
  private int progress = 0;
  private String title = null;

  /**
   * Becomes true on the first touch, when history is wiped once; until then the back key does not
   * step back inside the page, so entries loaded before the user touched it cannot be returned to.
   */
  private boolean historyCleared = false;

  @Override
  protected void onDestroy() {
    releaseWebView();
    super.onDestroy();
  }

  /**
   * Detaches the WebView from its container, swaps its content for about:blank and destroys it;
   * the container reference is cleared only when a WebView existed, and webView ends up null so
   * the null checks in other callbacks skip it.
   */
  private void releaseWebView() {

    if (webViewContainer != null) {
      webViewContainer.removeAllViews();
    }
    if (webView != null) {
      webViewContainer = null;
      webView.loadUrl("about:blank");
      webView.destroy();
    }
    webView = null;
  }

  /**
   * 请求应用对象
   */
  private void requestAppData() {
    if (appModel != null) {
      // The task is named by getName, is queued serially through launchTask, and its result is
      // delivered to canHandle; with a null appModel nothing is requested and no page loads.
      GetAppHashTask task = new GetAppHashTask(getName(), appModel, appModel.getExtGroupID(), myContactId, token);
      launchTask(task);
    }
  }

  protected BaseItem createLoginState() {
    throw new AbstractMethodError();
  }

  @Override
  protected void onStateReady(BaseItem state) {
    // Registers this activity for task and fragment callbacks once the state keeper's state is
    // ready.
    stateKeeper.setLifecycleCallbacks(this);
  }

  /**
   * Reads the bar itself rather than the progress field, so the caller sees what was last set on
   * the current bar.
   */
  public int getProgress() {
    return progressBar.getProgress();
  }

  public void hideProgress() {
    progressBar.setVisibility(View.GONE);
    // Resetting the field keeps loadWebPage and onConfigurationChanged from showing the bar again
    // for a finished load.
    progress = 0;
  }

  @SuppressLint("SetJavaScriptEnabled")
  protected void loadWebPage() {
    // The loading bar is hidden on every call, including the reattach after a configuration
    // change.
    loadingBar.setVisibility(View.GONE);
    final AppCompatActivity that = this;
    // The WebView is created and configured only once; later calls reuse it, keeping its page and
    // history.
    if (webView == null) {
      // When the caller passes the "dialog" extra as true, a suggestion dialog is shown while the
      // view is created; its OK button only dismisses it.
      if (getIntent().getBooleanExtra("dialog", false)) {
        new AlertDialog.Builder(that)
            .setTitle(getString(StringIds.sugestion_dialog_title))
            .setMessage(getString(StringIds.sugestion_dialog_message))
            .setNeutralButton(StringIds.sugestion_dialog_ok,
                new DialogInterface.OnClickListener() {
                  @Override
                  public void onClick(DialogInterface dialog, int which) {
                    
                  }
                })
            .show();
      }

      webView = new WebView(that);
      webView.setOnTouchListener(new View.OnTouchListener() {
        public boolean onTouch(View v, MotionEvent event) {
          // The first touch clears history once, making the current page the oldest entry back
          // navigation can reach; returning false lets the WebView still handle the touch itself.
          if (!historyCleared) {
            historyCleared = true;
            webView.clearHistory();
          }
          return false;
        }
      });
      AppUtils.configureWebViewLayer(webView);

      //	设置网页实际宽高
      final ViewGroup.LayoutParams webViewParams = new ViewGroup.LayoutParams(
          ViewGroup.LayoutParams.MATCH_PARENT,
          ViewGroup.LayoutParams.MATCH_PARENT
      );
      webView.setLayoutParams(webViewParams);
      //	滚动条在WebView外侧显示
      webView.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY);
      webView.setScrollbarFadingEnabled(true);
      webView.setHorizontalScrollBarEnabled(true);
      //	开启websettings的url缩放功能
      webView.getSettings().setSupportZoom(true);
      //	设置网页可任意放大或缩小
      webView.getSettings().setBuiltInZoomControls(true);
      //	不显示webview缩放按钮
      webView.getSettings().setDisplayZoomControls(false);
      //	支持javascript
      webView.getSettings().setJavaScriptEnabled(true);
      //	支持自动加载图片
      webView.getSettings().setLoadsImagesAutomatically(true);
      webView.getSettings().setLoadWithOverviewMode(true);
      webView.getSettings().setUseWideViewPort(true);
      //	设置缓存模式
      webView.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
      // The user agent is replaced entirely, not appended to, and spaces are removed, so an app
      // label "My App" on API 30 gives "android-webview-MyApp-api-30".
      webView.getSettings().setUserAgentString(("android-webview-" + DCApplication.getInstance().getAppLabel() + "-api-" + Build.VERSION.SDK_INT).replace(" ", ""));

      webView.setWebViewClient(new WebViewClient() {
        @Override
        public void onPageFinished(WebView view, String url) {
          super.onPageFinished(view, url);
          progressBar.setVisibility(View.GONE);
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
          progressBar.setVisibility(View.VISIBLE);
          super.onPageStarted(view, url, favicon);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
          // Returning false lets this WebView load every link itself instead of handing it to
          // another app.
          return false;
        }
      });

      webView.setWebChromeClient(new MyChromeClient());

      // The cookie store is kept so downloads can forward the page's cookies for the file URL.
      cookieManager = CookieManager.getInstance();
      webView.loadUrl(url);
    }

    // The bar is shown only for a load between 1 and 94 percent: after a rotation at 40 it is
    // restored at 40, while 0 or 95 and above leaves it hidden.
    if (progress > 0 && progress < 95) {
      progressBar.setVisibility(View.VISIBLE);
      progressBar.setProgress(progress);
    } else {
      progressBar.setVisibility(View.GONE);
    }

    // A View may have only one parent, so it is added only when detached, which holds right after
    // creation or after onConfigurationChanged removed it from the old container.
    if (webView.getParent() == null) {
      webViewContainer.addView(webView);
    }

    // The listener is set again on every call and captures that and cookieManager.
    webView.setDownloadListener(new DownloadListener() {

      @Override
      public void onDownloadStart(String url,
                                  String userAgent,
                                  String contentDisposition,
                                  String mimeType,
                                  long contentLength) {

        // Without all the permissions AppUtils checks, the download is dropped silently; without
        // storage permission it is only requested, and the link must be tapped again after
        // granting it.
        if (!AppUtils.hasAllPermissions(that)) {
          return;
        }

        try {
          if (!PermissionHelper.hasStoragePermission()) {
            PermissionHelper.requestStoragePermission(getHostActivity());
          } else {
            final DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));

            // Cookies and user agent are copied from the WebView so the DownloadManager request
            // carries the same ones the page used.
            if (cookieManager.getCookie(url) != null) {
              request.addRequestHeader("Cookie", cookieManager.getCookie(url));
            }

            if (userAgent != null) {
              request.addRequestHeader("User-Agent", userAgent);
            }
            if (mimeType != null) {
              request.setMimeType(mimeType);
            }
            request.allowScanningByMediaScanner();
            request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);

            String tity = org.apache.commons.io.FilenameUtils.getName(url);
            request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, tity);

            DownloadManager dm = (DownloadManager) getSystemService(Context.DOWNLOAD_SERVICE);
            dm.enqueue(request);

            Toast.makeText(that, "Downloading: " + tity, Toast.LENGTH_LONG).show();
          }
        } catch (Exception e) {
          CrashReporter.recordCrash(e);
          Toast.makeText(that, StringIds.file_download_error, Toast.LENGTH_LONG).show();
        }
      }
    });

  }

  public void updateProgress(int value) {
    progressBar.setProgress(value);
    // The value is mirrored in progress so it survives the bar being re-inflated.
    progress = value;
  }

  @Override
  public void addListener(BaseAsyncTask task) {
    // Runs the task in parallel with others, unlike launchTask, which queues it serially.
    stateKeeper.launchTaskInParallel(task);
  }

  @Override
  public void launchTask(BaseAsyncTask task) {
    stateKeeper.launchTaskSerially(task);
  }

  @Override
  public BaseParams findFragmentByTag(String tag) {
    return stateKeeper.findFragment(tag);
  }

  @Override
  public BaseParams getFragment(String tag) {
    return stateKeeper.getFragmentByTag(tag);
  }

  @Override
  public void putFragment(String tag, BaseParams fragment) {
    stateKeeper.addFragment(fragment, tag);
  }

  @Override
  public void startIntentService(Class serviceClass, String receiver) {
    stateKeeper.startIntentService(serviceClass, this, receiver);
  }

  @Override
  protected BaseItem currentLoginState() {
    return null;
  }

  @Override
  public boolean canHandle(TaskResult result) {
    url = ((WebGetHashRequest) result).getHash();
    if (null != url) {
      if (!url.startsWith("http://") && !url.startsWith("https://")) {
        url = "http://" + url;
      }
      loadWebPage();
    } else if (!AppUtils.isNetworkConnecting()) {
      Toast.makeText(this, getResources().getString(StringIds.error_check_connection), Toast.LENGTH_LONG).show();
    } else {
      Toast.makeText(this, getResources().getString(StringIds.hash_error), Toast.LENGTH_LONG).show();
    }

    return true;
  }

  @Override
  public AppCompatActivity getHostActivity() {
    return this;
  }

  @Override
  public void onConfigurationChanged(Configuration newConfig) {
    // The WebView is taken out of the old container before setContentView replaces the layout, so
    // loadWebPage can add the same instance to the new placeholder.
    if (webView != null) {
      webViewContainer.removeView(webView);
    }
    progressBar = null;
    loadingBar = null;
    webViewContainer = null;
    titleView = null;

    super.onConfigurationChanged(newConfig);
    setContentView(Layout.activity_web);
    progressBar = (ProgressBar) findViewById(ViewIds.progress_bar);
    loadingBar = (ProgressBar) findViewById(ViewIds.infPB);
    webViewContainer = (FrameLayout) findViewById(ViewIds.webViewPlaceholder);
    if (progress > 0) {
      progressBar.setVisibility(View.VISIBLE);
      progressBar.setProgress(progress);
    }
    // With webView still set, loadWebPage skips creation and only restores the bar state and
    // reattaches the view.
    loadWebPage();
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // myContactId is assigned here, before requestAppData reads it.
    CrashlyticsUser.identifyUser(myContactId = dataModel.getContactId());
    setContentView(Layout.activity_web);
    progressBar = (ProgressBar) findViewById(ViewIds.progress_bar);

    final Intent data = getIntent();

    title = data.getStringExtra("title");
    appModel = data.getParcelableExtra("appModel");

    ActionBar actionBar = getSupportActionBar();
    if (actionBar != null) {
      actionBar.setDisplayHomeAsUpEnabled(true);
      actionBar.setDisplayShowHomeEnabled(false);
      actionBar.setDisplayShowCustomEnabled(true);
      actionBar.setDisplayShowTitleEnabled(false);
      View customActionBarView = LayoutInflater.from(this).inflate(Layout.custom_webactivty_ab_layout, null);
      actionBar.setCustomView(customActionBarView);

      Button backBtn = (Button) customActionBarView.findViewById(ViewIds.ab_back);
      backBtn.setOnClickListener(
          new View.OnClickListener() {
            public void onClick(View v) {
              finish();
            }
          });
      if (title!= null) {
        TextView titleTxt = (TextView) customActionBarView.findViewById(ViewIds.ab_title);
        // The title arrives as HTML; fromHtml(...).toString() shows only its text.
        titleTxt.setText(Html.fromHtml(title).toString());
      }
    }

    if (url == null) {
      url = data.getStringExtra("url");
    }

    webViewContainer = (FrameLayout) findViewById(ViewIds.webViewPlaceholder);
    loadingBar = (ProgressBar) findViewById(ViewIds.infPB);

    // 有源应用对象，且应用未过期，通过hash载入应用
    if (url == null && appModel != null) {
      Date expirationTime = appModel.getExpirationTimeAsDate();
      // A missing or passed expiration leaves url null, so requestAppData fetches a fresh hash
      // instead.
      if (expirationTime != null && new Date().before(expirationTime)) {
        url = appModel.getUrlWithHash();
      }
    }

    if (url != null) {
      loadWebPage();
    } else {
      requestAppData();
    }
  }

  @Override
  public boolean onKeyDown(int keyCode, KeyEvent event) {
    // Back always stops the current load; it steps back in the page only after the first touch
    // cleared history, otherwise history is wiped and the key falls through to the default
    // handling.
    if (webView != null) {
      if (keyCode == KeyEvent.KEYCODE_BACK) {
        webView.stopLoading();
        if (webView.canGoBack() && historyCleared) {
          webView.goBack();
          return true;
        } else {
          webView.clearHistory();
        }
      }
    }
    return super.onKeyDown(keyCode, event);
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    switch (item.getItemId()) {
      // The home button closes the activity, like the custom back button.
      case android.R.id.home:
        finish();
        return true;
    }
    return super.onOptionsItemSelected(item);
  }

  @Override
  protected void onPause() {
    if (webView != null) {
      // WebView.onPause and onResume are forwarded so the page is paused and resumed along with
      // the activity.
      webView.onPause();
    }
    super.onPause();
  }

  @Override
  protected void onRestoreInstanceState(Bundle savedInstanceState) {
    super.onRestoreInstanceState(savedInstanceState);
    if (webView != null) {
      // History is restored only into a WebView that already exists; saveState below writes it
      // into the same bundle.
      webView.restoreState(savedInstanceState);
    }
  }

  @Override
  public void onResume() {
    super.onResume();
    if (webView != null) {
      webView.onResume();
    }
  }

  @Override
  protected void onSaveInstanceState(Bundle outState) {
    super.onSaveInstanceState(outState);
    if (webView != null) {
      webView.saveState(outState);
    }
  }

  /**
   * WebView的进度改变
   */
  private class MyChromeClient extends WebChromeClient {

    public void onProgressChanged(WebView view, int progress) {
      updateProgress(progress);
      // Once a load reaches 100 the bar is hidden and the stored progress reset to 0.
      if (getProgress() >= 100) {
        hideProgress();
      }
      super.onProgressChanged(view, progress);
    }

    @Override
    public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
      // Returning true marks console messages as handled, so the default console logging is
      // skipped.
      return true;
    }
  }

  @Override
  public boolean isActive() {
    // Always reports the host as active, regardless of lifecycle state.
    return true;
  }

  public String getName() {
    // This name is passed to GetAppHashTask in requestAppData.
    return "WebActivity";
  }
}
