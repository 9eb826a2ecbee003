/*
 * Hosts a configurable WebView screen that loads either a URL passed in its arguments or one built
 * from an application record, fetching a fresh hashed URL through a background task when none is
 * usable. onActivityCreated decides which path to take, and initWebView builds or reattaches the
 * WebView. The WebView's clients then drive the progress bar, file downloads, file and camera
 * upload pickers, and a JavaScript bridge. The current URL and progress are kept in fields and
 * written to ApplicationState or fragment arguments, so a recreated view can resume the same page.
 * Lifecycle callbacks lock and unlock portrait orientation, switch the soft-input mode, and tear
 * the WebView down on view destruction or configuration change.
 */
package com.seltetor.cheetahdirectoryandroidlib.fragment;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.Html;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.webkit.ConsoleMessage;
import android.webkit.CookieManager;
import android.webkit.DownloadListener;
import android.webkit.JavascriptInterface;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.seltetor.cheetahdirectoryandroidlib.DCApplication;
import com.seltetor.cheetahdirectoryandroidlib.Layout;
import com.seltetor.cheetahdirectoryandroidlib.StringIds;
import com.seltetor.cheetahdirectoryandroidlib.ViewIds;
import com.seltetor.cheetahdirectoryandroidlib.asynctask.GetAppHashTask;
import com.seltetor.cheetahdirectoryandroidlib.loading.WebGetHashRequest;
import com.seltetor.cheetahdirectoryandroidlib.loading.TaskResult;
import com.seltetor.cheetahdirectoryandroidlib.dbarch.pojo.RApplication;
import com.seltetor.cheetahdirectoryandroidlib.fragment.base.BaseCheetahFragment;
import com.seltetor.cheetahdirectoryandroidlib.fragment.base.BaseCheetahFragmentCore;
import com.seltetor.cheetahdirectoryandroidlib.fragment.base3.BaseParams;
import com.seltetor.cheetahdirectoryandroidlib.fragment.base3.ScreenType;
import com.seltetor.cheetahdirectoryandroidlib.sync.SyncHelper;
import com.seltetor.cheetahdirectoryandroidlib.utils.AppUtils;
import com.seltetor.cheetahdirectoryandroidlib.utils.CrashReporter;
import com.seltetor.cheetahdirectoryandroidlib.utils.PermissionHelper;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.apache.commons.io.FilenameUtils;

import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

public class WebFragment
      extends BaseCheetahFragment<ApplicationState>
            implements EasyPermissions.PermissionCallbacks {

    public static final String TAG = "WebViewFragment";
    /**
     * Request code that onActivityResult matches to route picker results back to the page's
     * pending upload callback.
     */
    public final static int INPUT_FILE_REQUEST_CODE = 1;
    /**
     * Request code for the camera permission prompt raised in getChooserIntent; its answer reaches
     * onRequestPermissionsResult.
     */
    public static final int MY_CAMERA_REQUEST_CODE = 2;

    protected WebView webView;
    protected ProgressBar progressBar;
    protected FrameLayout webViewContainer;
    /**
     * Page to load: set from arguments, stored state or a completed hash task, and overwritten in
     * onStop with the WebView's current address so a restored screen reopens the same page.
     */
    protected String url;
    private RApplication application;
    /**
     * Last reported load progress (0-100), kept even when the bar is gone so initWebView can
     * redisplay it after the view is rebuilt.
     */
    private int progress = 0;
    /**
     * Becomes true on the first touch, when history is wiped once; onKeyDown only navigates back
     * after this has happened.
     */
    private boolean historyCleared = false;
    /**
     * Single-file upload callback used by the openFileChooser overloads; it must be answered
     * exactly once, then cleared.
     */
    private ValueCallback<Uri> uploadMessage;
    /**
     * Content URI string of the photo file handed to the camera app, reported as the picked file
     * when the camera returns no data.
     */
    private String cameraImagePath;
    /**
     * Multi-file upload callback from onShowFileChooser; onActivityResult gives it the picked URIs
     * or null and then clears it.
     */
    private ValueCallback<Uri[]> filePathCallback;
    private CookieManager cookieManager;

    /**
     * Detaches the WebView from its container, loads a blank page and destroys it, leaving webView
     * null so the next initWebView call builds a fresh one.
     */
    private void destroyWebView() {
        if (webViewContainer != null) {
            webViewContainer.removeAllViews();
            if (webView != null)
                webViewContainer.removeView(webView);
        }
        if (webView != null) {
            // The container reference is dropped only when a WebView existed; initWebView looks
            // the container up again before using it.
            webViewContainer = null;
            webView.loadUrl("about:blank");
            webView.removeAllViews();
            webView.destroy();
        }
        webView = null;
    }

    private void initProgressBar() {
        progressBar = (ProgressBar)getView().findViewById(ViewIds.progress_bar);

    }

    /**
     * Starts a GetAppHashTask to fetch a hashed URL for the current application, with a loading
     * dialog; the result arrives in onTaskCompleted, which also dismisses the dialog. Nothing
     * happens without an application or an active controller.
     */
    private void requestApplicationData() {
        if (application == null) {
            return;
        }
        if (controller == null) {
            return;
        }
        if (!controller.isActive()) {
            return;
        }
        GetAppHashTask requestWrapper =
                new GetAppHashTask(getName(), application, application.getExtGroupID(), contactId, token);
        initDialog(StringIds.hash_loading);
        controller.launchTask(requestWrapper);
    }

    @Override
    protected ApplicationState createState() {
        return new ApplicationState();
    }

    /**
     * Creates and configures the WebView only when none exists, then always restores the progress
     * display, attaches the WebView to its container and installs the download listener. It relies
     * on progressBar and url being set beforehand.
     */
    @SuppressLint("SetJavaScriptEnabled")
    protected void initWebView() {
        webViewContainer = (FrameLayout)getView().findViewById(ViewIds.webViewPlaceholder);
        if (webView == null) {
            webView = new WebView(getActivity());
            // The first touch clears the history built up while the first page loaded, so Back
            // cannot land on redirect pages the user never saw.
            webView.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    if (!historyCleared) {
                        historyCleared = true;
                        webView.clearHistory();
                    }

                    // Returning false lets the WebView still handle the touch normally.
                    return false;
                }
            });
            AppUtils.configureWebViewLayer(webView);
            webView.setScrollBarStyle(WebView.SCROLLBARS_OUTSIDE_OVERLAY);
            webView.setScrollbarFadingEnabled(true);
            webView.setHorizontalScrollBarEnabled(true);
            webView.getSettings().setSupportZoom(true);
            webView.getSettings().setBuiltInZoomControls(true);
            webView.getSettings().setDisplayZoomControls(false);
            webView.getSettings().setJavaScriptEnabled(true);
            webView.getSettings().setLoadsImagesAutomatically(true);
            webView.getSettings().setLoadWithOverviewMode(true);
            webView.getSettings().setUseWideViewPort(true);
            int sdkVersion = Build.VERSION.SDK_INT;
            // Compatibility mode lets HTTPS pages load some HTTP subresources; the setting exists
            // only from Lollipop on.
            if (sdkVersion >= Build.VERSION_CODES.LOLLIPOP) {
                webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
            }
            webView.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
            // Spaces are stripped from the label; for example "My App" at API 29 gives
            // android-webview-MyApp-api-29. Titles containing "website" get the plain "Chrome"
            // agent instead.
            String userAgent = "android-webview-" + DCApplication.getInstance().getAppLabel() + "-api-" + sdkVersion;
            userAgent = userAgent.replace(" ", "");
            if (getTitle().toLowerCase().contains("website")) userAgent = "Chrome";
            webView.getSettings().setUserAgentString(userAgent);


            // Page scripts can call the bridge's annotated methods as
            // MobileInterface.notifyProfileSaved() and MobileInterface.showMessage(text).
            webView.addJavascriptInterface(new JavascriptBridge(getActivity()), "MobileInterface");

            webView.setWebViewClient(new WebViewClient() {
                @Override
                public void onPageFinished(WebView view, String url) {
                    super.onPageFinished(view, url);
                    if (progressBar != null) progressBar.setVisibility(View.GONE);
                    Log.d("url finished", url);
                }

                @Override
                public void onPageStarted(WebView view, String url, Bitmap favicon) {
                    if (progressBar != null) progressBar.setVisibility(View.VISIBLE);
                    super.onPageStarted(view, url, favicon);
                    Log.d("url started:", url);
                }
            });
            webView.setWebChromeClient(new MyChromeClient());
            cookieManager = CookieManager.getInstance();
            Log.i("webview_url", url);
            webView.loadUrl(url);
        }
        // Redisplays a restored mid-load progress: for example, 40 shows the bar at 40, while 0 or
        // 95 and above keeps it hidden.
        if (progress > 0 && progress < 95) {
            progressBar.setVisibility(View.VISIBLE);
            progressBar.setProgress(progress);
        } else {
            progressBar.setVisibility(View.GONE);
        }
        // webview may still have parent container
        if (webView.getParent() == null) {
            webViewContainer.addView(webView);
        }

        // Reinstalled on every call, so a reattached WebView also gets a listener bound to this
        // fragment's current controller.
        webView.setDownloadListener(new DownloadListener() {
            @Override
            public void onDownloadStart(String url, String userAgent, String contentDisposition,
                                        String mimeType, long contentLength) {
                // Downloads are ignored until all of the app's permissions are granted; a missing
                // storage permission triggers a request instead of a download.
                if (!AppUtils.hasAllPermissions(controller.getHostActivity())) {
                    return;
                }
                Activity activity = getActivity();
                if (activity != null) {

                    try {
                        if (!PermissionHelper.hasStoragePermission()) {
                            PermissionHelper.requestStoragePermission(getActivity());
                        } else {
                            DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
                            // Forwarding the WebView's cookies and user agent lets the system
                            // downloader fetch files that need the page's login session.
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
                            // The saved name is the last path segment of the URL; for example, a
                            // link ending in /docs/report.pdf is saved as report.pdf in the public
                            // Downloads folder.
                            String fileName = FilenameUtils.getName(url);
                            request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileName);

                            DownloadManager downloadManager = (DownloadManager)activity.getSystemService(Context.DOWNLOAD_SERVICE);
                            downloadManager.enqueue(request);
                            Toast.makeText(activity, "Downloading: " + fileName,
                                    Toast.LENGTH_LONG).show();
                        }
                    } catch (Exception caught) {
                        CrashReporter.recordCrash(caught);
                        Toast.makeText(activity, StringIds.file_download_error,
                                Toast.LENGTH_LONG).show();
                    }
                }
            }
        });

        // Remote content debugging is switched on only for debuggable builds on KitKat or newer.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT && (0 != (getActivity().getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE))) {
            WebView.setWebContentsDebuggingEnabled(true);
        }
    }

    /**
     * Stores two refresh flags that onReplace reads to decide which sync to request when this
     * screen is replaced.
     */
    public static WebFragment newInstance(
          int position, int subPosition,
          String title, String url,
          boolean refeshAppsubitemsOnReplace, boolean refeshCheckinItemsOnReplace) {
        WebFragment fragment = new WebFragment();

        String processedTitle = null;
        if (title != null) {
            // Titles may contain HTML, so markup and entities are reduced to plain text before use
            // as the screen title and name.
            processedTitle = Html.fromHtml(title).toString();
        }
        Bundle args = BaseCheetahFragmentCore.createArgs(position, subPosition, processedTitle);
        args.putString("url", url);
        args.putBoolean("refresh_appsubitems_on_replace", refeshAppsubitemsOnReplace);
        args.putBoolean("refresh_checkin_items_on_replace", refeshCheckinItemsOnReplace);
        fragment.setArguments(args);
        return fragment;
    }

    public static WebFragment newInstance(
          int position, int subPosition,
          String title, String url) {
        WebFragment fragment = new WebFragment();

        String processedTitle = null;
        if (title != null) {
            processedTitle = Html.fromHtml(title).toString();
        }
        Bundle args = BaseCheetahFragmentCore.createArgs(position, subPosition, processedTitle);
        args.putString("url", url);
        // With history turned off, Back clears the WebView history and falls through to the
        // default handling instead of going to the previous page.
        args.putBoolean("webview_use_history", false);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Passes only the application record and no URL, so onActivityCreated builds the URL from the
     * record or fetches a fresh hash.
     */
    public static WebFragment newInstance(int position, String title, RApplication application) {
        WebFragment fragment = new WebFragment();
        String processedTitle = null;
        if (title != null) {
            processedTitle = Html.fromHtml(title).toString();
        }
        Bundle args = BaseCheetahFragmentCore.createBasicArgs(position, processedTitle);
        args.putParcelable("appModel", application);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return Layout.fragment_web;
    }


    @Override
    protected BaseParams loadStoredState() {
        // Finds saved parameters by the same name getName builds, so screens with different titles
        // keep separate state.
        return controller.findFragmentByTag(getName());
    }

    @Override
    protected void activateController() {
        controller.setLoading(false);
    }

    @Override
    protected int getActionIconSize() {
        // The icon size is reduced by a fixed offset from the base size.
        return super.getActionIconSize() - 55;
    }

    @Override
    public ScreenType getFragmentType() {
        return ScreenType.WebFragment;
    }

    @Override
    public void onTaskCompleted(TaskResult result) {
        url = ((WebGetHashRequest)result).getHash();
        if (url != null) {
            getView().findViewById(ViewIds.empty_webview).setVisibility(View.GONE);
            if (!url.startsWith("http://") && !url.startsWith("https://")) {
                url = "https://" + url;
            }
            initWebView();
        } else {
            getView().findViewById(ViewIds.empty_webview).setVisibility(View.VISIBLE);
            if (!AppUtils.isNetworkConnecting()) {
                Toast.makeText(getActivity(), getActivity().getResources().getString(StringIds.error_check_connection), Toast.LENGTH_LONG).show();
            } else {
                Toast.makeText(getActivity(), getActivity().getResources().getString(StringIds.hash_error), Toast.LENGTH_LONG).show();
            }
        }
        dismissPDialog();
    }

    @Override
    protected void readArguments(Bundle args) {
        super.readArguments(args);
        // Either value may be absent depending on which newInstance built the arguments;
        // onActivityCreated handles a null url.
        application = args.getParcelable("appModel");
        url = args.getString("url");
    }

    @Override
    public void onDestroyView() {
        destroyWebView();
        super.onDestroyView();
        progressBar = null;
        dialog = null;
    }

    /**
     * Saves the address the WebView actually shows, which may differ from the one first loaded
     * after navigation or redirects.
     */
    @Override
    public void onStop() {
        super.onStop();
        if (webView != null) {
            if (webView.getUrl() != null) {
                url = webView.getUrl();
            }
        }
        // Restores pan mode for other screens; onStart switches to resize so page inputs stay
        // visible above the keyboard.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        // On a configuration change the view is about to be rebuilt, so the WebView is destroyed
        // now and recreated from the saved url.
        if (getActivity().isChangingConfigurations() ) {
            destroyWebView();
            progressBar = null;
            dialog = null;
        }
    }

    @Override
    public void onDestroy() {
        // Undoes the portrait lock set in onActivityCreated so the host activity can rotate again.
        getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
        destroyWebView();
        super.onDestroy();
    }

    @Override
    public Bundle getFragmentArgs() {

        Bundle result = super.getFragmentArgs();

        // Adds the latest url so a screen rebuilt from these arguments reopens the page last
        // shown.
        result.putString("url", url);

        return result;
    }

    @Override
    public String getName() {
        // getTitle never returns null, so an untitled screen is named just "WebFragment"; this
        // name also tags stored state and hash tasks.
        return "WebFragment" + getTitle();
    }

    /**
     * Back first stops loading; it goes back in the WebView only when history is enabled, a
     * previous page exists and the first touch has already cleared the initial history. Otherwise
     * it clears history and lets the base class handle the key.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        if (webView != null) {
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                webView.stopLoading();
                if (getArguments().getBoolean("webview_use_history", true)) {
                    if (webView.canGoBack() && historyCleared) {
                        webView.goBack();
                        return true;
                    } else {
                        webView.clearHistory();
                    }
                } else {
                    webView.clearHistory();
                }
            }
        }

        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onStart() {
        super.onStart();
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
    }

    @SuppressLint("SourceLockedOrientationActivity")
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        // Runs before the URL is chosen because initWebView uses progressBar without a null check.
        initProgressBar();
        super.onActivityCreated(savedInstanceState);

        getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        getView().findViewById(ViewIds.empty_webview).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                requestApplicationData();
            }
        });

        // When no URL came from the arguments or stored state, the application's prebuilt hashed
        // URL is used only while its expiration time is still in the future; an expired or missing
        // time leads to a fresh hash request.
        if (url == null) {
            if (application != null) {
                Date expTime = application.getExpirationTimeAsDate();
                if (expTime != null && new Date().before(expTime)) {
                    url = application.getUrlWithHash();
                }
            }
        }

        if (url != null) {
            initWebView();
        } else {
            requestApplicationData();
        }
    }

    /**
     * Reads the value back from the bar, giving 0 when the view has no bar.
     */
    public int getProgress() {
        return progressBar != null ? progressBar.getProgress() : 0;
    }

    /**
     * The field is updated even without a bar so the value survives view recreation.
     */
    public void setProgressValue(int value) {

        if (progressBar != null) {
            progressBar.setProgress(value);
        }
        progress = value;

    }

    /**
     * Resetting progress to 0 keeps a restored screen from showing the bar again for a finished
     * load.
     */
    public void hideProgressBar() {
        progressBar.setVisibility(View.GONE);
        progress = 0;
    }

    @Override
    public String getTitle() {
        String result = super.getTitle();

        if (result == null) {
            result = "";
        }

        return result;
    }

    @Override
    public void onSyncCompletedUIThread(Intent extras) {
        super.onSyncCompletedUIThread(extras);
    }

    @Override
    protected void restoreFields(ApplicationState storedState) {
        super.restoreFields(storedState);
        // ApplicationState has no URL or progress fields of its own, so url is kept in filterText
        // and progress in selectedIndex; captureState writes the same pairing.
        url = storedState.filterText;
        progress = storedState.selectedIndex;
        application = storedState.application;
    }

    @Override
    protected ApplicationState captureState() {
        ApplicationState result = super.captureState();
        result.filterText = url;
        result.selectedIndex = progress;
        result.application = application;
        return result;
    }

    /**
     * WebChromeClient handling console logging, progress updates and file-upload requests,
     * including the camera option offered alongside the file picker.
     */
    private class MyChromeClient extends WebChromeClient {

        private File createImageFile() throws IOException {
            // The timestamp uses the US locale so the digits stay ASCII on any device;
            // createTempFile adds a unique part and the .jpg suffix inside the app's external
            // Pictures folder.
            String imageFileName = "JPEG_" + new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(new Date()) + "_";
            return File.createTempFile(imageFileName, ".jpg", DCApplication.getInstance().getExternalFilesDir(Environment.DIRECTORY_PICTURES));
        }
        public boolean onConsoleMessage(ConsoleMessage consoleMessage)
        {
            if (consoleMessage == null) {
                return false;
            }

            // Console output is logged under the script's source id, and returning true marks the
            // message as handled.
            Log.v(consoleMessage.sourceId(), consoleMessage.message());

            return true;
        }

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            setProgressValue(newProgress);
            // When there is no bar, getProgress returns 0, so the bar is not hidden here.
            if (getProgress() >= 100) {
                hideProgressBar();
            }
            super.onProgressChanged(view, newProgress);
        }

        @Override
        public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
            // Double check that we don't have any existing callbacks
            if (WebFragment.this.filePathCallback != null) {
                // A pending callback is answered with null first, so an earlier request is ended
                // instead of left waiting.
                WebFragment.this.filePathCallback.onReceiveValue(null);
            }
            WebFragment.this.filePathCallback = filePathCallback;

            if (controller == null) {
                return false;
            }

            // Without all permissions the request is cancelled at once with null; returning true
            // still tells the WebView the request was handled.
            if (!AppUtils.hasAllFragmentPermissions(WebFragment.this)) {
                WebFragment.this.filePathCallback.onReceiveValue(null);
                WebFragment.this.filePathCallback = null;
            } else {
                startActivityForResult(getChooserIntent(), INPUT_FILE_REQUEST_CODE);
            }

            return true;
        }

        // Create an image file
        private Uri getFileUri() {
            File imageFile;
            Uri uri = null;

            try {
                imageFile = createImageFile();
            } catch (IOException e) {
                Log.e(TAG, "Unable to create Image File", e);
                imageFile = null;
            }

            if (imageFile != null) {
                // The authority passed to FileProvider must match a provider the app declares, or
                // getUriForFile throws; failure to create the file gives a null URI.
                uri = FileProvider.getUriForFile(getActivity(), DCApplication.getInstance().getRegionName(), imageFile);
            }
            return uri;
        }

        /**
         * Builds a system chooser whose main option picks any openable file, with a camera capture
         * offered as an extra choice when one is available.
         */
        private Intent getChooserIntent() {
            String[] PERMISSIONS = { Manifest.permission.CAMERA };

            // The camera permission is only requested, not awaited; the chooser opens straight
            // away and the answer is handled by onRequestPermissionsResult.
            if( Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && DCApplication.getInstance().checkSelfPermission( Manifest.permission.CAMERA ) != PackageManager.PERMISSION_GRANTED ) {
                getActivity().requestPermissions(PERMISSIONS, MY_CAMERA_REQUEST_CODE);
            }

            Intent takePictureIntent = getTakeAPictureIntent();
            Intent pickIntent = new Intent(Intent.ACTION_GET_CONTENT);
            pickIntent.addCategory(Intent.CATEGORY_OPENABLE);
            pickIntent.setType("*/*");

            Intent[] intentArray;
            if (takePictureIntent != null) {
                intentArray = new Intent[]{takePictureIntent};
            } else {
                intentArray = new Intent[0];
            }

            Intent chooserIntent = new Intent(Intent.ACTION_CHOOSER);
            chooserIntent.putExtra(Intent.EXTRA_INTENT, pickIntent);
            chooserIntent.putExtra(Intent.EXTRA_TITLE, "Choose a file");
            chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, intentArray);

            return chooserIntent;
        }

        private Intent getTakeAPictureIntent() {
            Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);

            // When a camera app exists, the photo destination is created and remembered in
            // cameraImagePath for onActivityResult; if the file cannot be created, the camera
            // option is dropped.
            if (takePictureIntent.resolveActivity(getActivity().getPackageManager()) != null) {
                Uri uri = getFileUri();
                if (uri != null) {
                    cameraImagePath = uri.toString();
                    takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
                } else {
                    takePictureIntent = null;
                }
            }

            return takePictureIntent;
        }

        /**
         * Older WebViews call the openFileChooser overloads instead of onShowFileChooser; they
         * return a single URI through uploadMessage and follow the same cancel-then-replace order.
         */
        public void openFileChooser(ValueCallback<Uri> valueCallback, String acceptType) {
            if (uploadMessage != null) {
                uploadMessage.onReceiveValue(null);
            }
            // Update message
            uploadMessage = valueCallback;

            if (controller == null) {
                return;
            }
            if (!AppUtils.hasAllPermissions(controller.getHostActivity())) {
                uploadMessage.onReceiveValue(null);
                uploadMessage = null;
            } else {
                startActivityForResult(getChooserIntent(), INPUT_FILE_REQUEST_CODE);
            }

        }

        /**
         * Delegates with an empty accept type.
         */
        public void openFileChooser(ValueCallback<Uri> valueCallbackuriFilePathCallba) {
            openFileChooser(valueCallbackuriFilePathCallba, "");
        }

        public void openFileChooser(ValueCallback<Uri> valueCallbackuriFilePathCallba,
                                    String acceptType,
                                    String capture) {

            if (uploadMessage != null) {
                uploadMessage.onReceiveValue(null);
            }
            // Update message
            uploadMessage = valueCallbackuriFilePathCallba;

            if (controller == null) {
                return;
            }
            if (!AppUtils.hasAllPermissions(controller.getHostActivity())) {
                uploadMessage.onReceiveValue(null);
                uploadMessage = null;
            } else {
                startActivityForResult(getChooserIntent(), INPUT_FILE_REQUEST_CODE);
            }

        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // Handles picker results only while an upload callback is waiting; any other request goes
        // to the base class.
        if (requestCode == INPUT_FILE_REQUEST_CODE && (filePathCallback != null || uploadMessage != null)) {
            Uri[] results = null;

            // Check that the response is a good one
            if (resultCode == Activity.RESULT_OK) {
                // A camera capture writes to the EXTRA_OUTPUT file and may return no data, so the
                // remembered camera path is reported instead. A picked file arrives as the
                // intent's data string, and a cancelled picker leaves results null.
                if (intent == null || intent.getDataString() == null) {
                    // If there is not data, then we may have taken a photo
                    if (cameraImagePath != null) {
                        results = new Uri[]{Uri.parse(cameraImagePath)};
                    }
                } else {
                    String dataString = intent.getDataString();
                    if (dataString != null) {
                        results = new Uri[]{Uri.parse(dataString)};
                    }
                }
            }
            // The multi-file callback takes precedence; the single-file callback receives only the
            // first URI. Each is cleared after one answer so a later upload can start.
            if (filePathCallback != null) {
                if (results != null && results.length > 0)
                    filePathCallback.onReceiveValue(results);
                else
                    filePathCallback.onReceiveValue(null);
                filePathCallback = null;
            } else if (uploadMessage != null) {
                if (results != null && results.length > 0)
                    uploadMessage.onReceiveValue(results[0]);
                else
                    uploadMessage.onReceiveValue(null);
                uploadMessage = null;
            }
        } else {
            super.onActivityResult(requestCode, resultCode, intent);
        }
    }

    static class JavascriptBridge {

        private Context context;

        JavascriptBridge(Context context) {
            this.context = context;
        }

        @JavascriptInterface
        public void notifyProfileSaved() {
            SyncHelper.requestProfileSync(context);
            Toast.makeText(context, StringIds.profile_updated, Toast.LENGTH_LONG).show();
        }

        @JavascriptInterface
        public void showMessage(String message) {
            // A profile sync is requested before showing the page-supplied text as a short toast.
            SyncHelper.requestProfileSync(context);
            Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
        }

    }

    @Override
    public void onReplace() {
        super.onReplace();
        // Both flags default to false, so screens made by the other factory methods request a sync
        // with no refresh options.
        boolean refreshAppSubItems = getArguments().getBoolean("refresh_appsubitems_on_replace", false);
        boolean refreshCheckinItems = getArguments().getBoolean("refresh_checkin_items_on_replace", false);
        SyncHelper.requestSubItemsSync(controller, refreshAppSubItems, refreshCheckinItems);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String[] permissions,
                                           int[] grantResults) {
        // The result is also passed to EasyPermissions, which calls onPermissionsGranted or
        // onPermissionsDenied.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // EasyPermissions handles the request result.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        Log.d("", "Granted Permissions: " + perms);
        Toast.makeText(getActivity(), "Permissions Granted", Toast.LENGTH_LONG).show();
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        Log.d("", "Denied Permissions: " + perms);

        // A permanent denial cannot be asked again in app, so a dialog with the camera rationale
        // sends the user to system settings.
        if (EasyPermissions.somePermissionPermanentlyDenied(getActivity(), perms)) {
            new AppSettingsDialog.Builder(getActivity())
                    .setRationale(StringIds.camera_rationale)
                    .setPositiveButton(StringIds.action_settings)
                    .build()
                    .show();
        }
    }
}
