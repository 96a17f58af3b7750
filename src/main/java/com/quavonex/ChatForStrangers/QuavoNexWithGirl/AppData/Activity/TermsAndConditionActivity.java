/*
 * Shows a bundled HTML rules page in a WebView and lets the user continue only after ticking both
 * checkboxes. Accepting stores a flag in shared preferences and moves to SplashThirdActivity,
 * while pressing back leaves for FirstLocalActivity instead. The inner WebViewClient keeps link
 * navigation inside the WebView and shows the progress bar from page start until the page finishes
 * or fails.
 */
package com.quavonex.ChatForStrangers.QuavoNexWithGirl.AppData.Activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.quavonex.ChatForStrangers.QuavoNexWithGirl.R;
import com.quavonex.ChatForStrangers.QuavoNexWithGirl.SplashData.Activity.FirstLocalActivity;
import com.quavonex.ChatForStrangers.QuavoNexWithGirl.SplashData.Activity.SplashThirdActivity;

public class TermsAndConditionActivity extends AppCompatActivity implements View.OnClickListener {

    private Button bt_acceptBtn;
    private CheckBox cb_first_check, cb_second_check;
    private WebView wv_termsweb;
    private ProgressBar pb_processweb;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_termsandrcondition);

        intview();

    }

    /**
     * Looks up the views and wires the button to this activity's onClick, so it must run after
     * setContentView or every findViewById returns null.
     */
    private void intview() {

        bt_acceptBtn = findViewById(R.id.acceptBtn);
        cb_first_check = findViewById(R.id.first_check);
        cb_second_check = findViewById(R.id.second_check);

        bt_acceptBtn.setOnClickListener(this);

        wv_termsweb = findViewById(R.id.termsweb);
        pb_processweb = findViewById(R.id.processweb);

        // The page is read from the app's assets folder, so it displays without network access.
        wv_termsweb.loadUrl("file:///android_asset/rules.html");
        wv_termsweb.getSettings().setJavaScriptEnabled(true);
        wv_termsweb.getSettings().setSaveFormData(true);
        wv_termsweb.getSettings().setBuiltInZoomControls(false);
        wv_termsweb.setWebViewClient(new WB());

    }

    /**
     * Inner, non-static class, so its callbacks can reach pb_processweb on the enclosing activity.
     */
    public class WB extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            view.loadUrl(url);
            return true;
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            pb_processweb.setVisibility(View.VISIBLE);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            pb_processweb.setVisibility(View.GONE);
        }

        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            // Hides the bar on an error too, so a failed load does not leave the spinner showing.
            super.onReceivedError(view, request, error);
            pb_processweb.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.acceptBtn:
                // Both boxes are required; with either unticked, nothing is saved and only the
                // toast appears.
                if (cb_first_check.isChecked() && cb_second_check.isChecked()) {
                    // The flag goes into a preferences file named after the package, under the key
                    // "termaccepted"; apply() writes it asynchronously.
                    getSharedPreferences(getPackageName(), MODE_PRIVATE).edit().putBoolean("termaccepted", true).apply();
                    Intent intent = new Intent(TermsAndConditionActivity.this, SplashThirdActivity.class);
                    startActivity(intent);
                    // Finishing removes this screen from the back stack, so backing out of the
                    // next screen does not return here.
                    finish();
                } else {
                    Toast.makeText(this, "Select Above Options to Continue", Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed() already finishes this activity; FirstLocalActivity is then started
        // in its place.
        super.onBackPressed();
        Intent intent = new Intent(TermsAndConditionActivity.this, FirstLocalActivity.class);
        startActivity(intent);
        finish();
    }
}
