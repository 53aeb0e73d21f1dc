/*
 * Shows the user agreement page in a WebView inside a screen with a back button. onBindView hides
 * the help icon, sets the title, enables JavaScript and loads the agreement URL while a progress
 * bar tracks loading; clicking the back area pops this screen.
 */
package com.seltador.bear.ec.sign;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.seltador.bear.ec.AppResources;
import com.seltador.bear.ec.R2;
import com.seltador.bears.delegates.BaseDelegate;

public class UserProtocolDelegate extends BaseDelegate {

    @BindView(R2.id.webview)
    WebView webview;
    @BindView(R2.id.myProgressBar)
    ProgressBar myProgressBar;
    @BindView(R2.id.iv_help)
    ImageView iv_help;
    @BindView(R2.id.tv_title)
    TextView tv_title;

    @Override
    public Object setLayout() {
        return AppResources.LayoutRes.delegate_user_protocol;
    }

    @Override
    public void onBindView(@Nullable Bundle savedInstanceState, View rootView) {
        iv_help.setVisibility(View.GONE);
        tv_title.setText("用户协议");

        webview.getSettings().setJavaScriptEnabled(true);
        webview.setHorizontalScrollBarEnabled(false);
        WebSettings settings = webview.getSettings();
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        webview.setDrawingCacheEnabled(true);
        // A plain WebViewClient keeps link navigation inside this WebView instead of handing it to
        // an external browser.
        webview.setWebViewClient(new WebViewClient());
        webview.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                // The null check covers progress callbacks that arrive after unbind has cleared
                // myProgressBar.
                if (myProgressBar != null) {
                    // At 100 the bar hides; any lower value shows it again if hidden and updates
                    // its progress, so a later page load brings it back.
                    if (newProgress == 100) {
                        myProgressBar.setVisibility(View.GONE);//加载完网页进度条消失
                    } else {
                        if (View.GONE == myProgressBar.getVisibility()) {//开始加载网页时显示进度条
                            myProgressBar.setVisibility(View.VISIBLE);
                        }
                        myProgressBar.setProgress(newProgress);//设置进度值
                    }
                    super.onProgressChanged(view, newProgress);
                }
            }
        });
        webview.loadUrl("http://docs.example/agreement ");
    }

    @Override
    public int getMainView() {
        return 0;
    }

    /**
     * Attached to the ll_back view's click listener by UserProtocolDelegate_ViewBinding.
     */
    @OnClick(R2.id.ll_back)
    public void back() {
        pop();
    }
}
