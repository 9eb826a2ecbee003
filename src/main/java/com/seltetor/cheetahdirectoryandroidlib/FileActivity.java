/*
 * Shows the page named by the "url" extra in a WebView with JavaScript enabled, and uses the
 * "label" extra as the title when an action bar exists. The WebView's state is saved with the
 * instance and restored on recreation.
 */
package com.seltetor.cheetahdirectoryandroidlib;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;

public class FileActivity extends Activity {
	
	private WebView webView;

	public void onBackClick(View view) {
        finish();
    }

	@Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(Layout.webfiles);
        
        Bundle extras = getIntent().getExtras();
        
        if (getActionBar() != null && extras != null) {
        	getActionBar().setTitle(extras.getString("label"));
        }
        
        webView = (WebView) findViewById(ViewIds.fileview);
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        
        // The URL is loaded only on a fresh start; on recreation the saved WebView state is
        // restored instead, so the page is not reloaded. Missing extras leave the view blank.
        if (savedInstanceState == null) {
			if (extras != null && extras.getString("url") != null) {
	            webView.loadUrl(extras.getString("url"));
	        }
		} else {
			webView.restoreState(savedInstanceState);
		}
        
    }
    
    @Override
    protected void onSaveInstanceState(Bundle outState) {
    	super.onSaveInstanceState(outState);
    	webView.saveState(outState);
    }

	@Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }
}
