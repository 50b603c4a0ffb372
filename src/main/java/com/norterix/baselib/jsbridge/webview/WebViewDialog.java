/*
 * Shows a debug dialog for one of three views, chosen by type: collected page source, recorded JS
 * errors, or logged requests. The constructor snapshots the shared static stores into a content
 * string. Later changes to those stores do not appear until a new dialog is built. onCreate
 * renders the errors and requests views as HTML and the source view as plain text. For the two
 * HTML views it also shows a Clear button, which empties both the backing store and the text
 * field.
 */
package com.norterix.baselib.jsbridge.webview;

import android.app.Dialog;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.norterix.baselib.R;

public class WebViewDialog extends Dialog {
    public static final int TYPE_ERRORS=0;
    public static final int TYPE_REQUESTS=1;
    public static final int TYPE_SOURCECODE = 2;

    EditText value;
    TextView title;
    String content;
    /**
     * Any type other than the three constants leaves content and tString unset.
     */
    int type = TYPE_SOURCECODE;
    String tString;
    public WebViewDialog(@NonNull Context context,int type) {
        super(context, R.style.CutDialogStyle);
        this.type = type ;
        if(type == TYPE_SOURCECODE){
            content = WebViewCollector.sourceCode;
            tString = "Source";
        }
        if(type == TYPE_ERRORS){
            tString ="Errors";
            StringBuilder sb = new StringBuilder();
            int i=1;
            for (ErrorPipe errorPipe : ErrorPipe.errorPipes) {
                sb.append(i+".");
                sb.append("SRC: "+errorPipe.getSource()+" ");
                sb.append("("+errorPipe.getLineno()+",");
                sb.append(errorPipe.getColno()+")<br>");
                sb.append("ERR: "+errorPipe.getMessage());
                // The date follows the message directly, with no separator between them.
                sb.append(errorPipe.getDate()+"<br><br>");
                i++;
            }
            this.content = sb.toString();
        }
        if(type == TYPE_REQUESTS){
            tString ="Requests";
            StringBuilder sb = new StringBuilder();

            for (RequestPipe requestPipe :  RequestPipe.getList()) {
                sb.append(requestPipe.getRequestTime()+":");
                // A non-empty result code marks the request in red and adds the code and message.
                // For example, code 500 gives "url(500)<br>message". Requests without a code show
                // only the time and URL.
                if(!TextUtils.isEmpty(requestPipe.getResultCode())){
                    sb.append("<font color='red'>");
                    sb.append(requestPipe.getRequestUrl()+"("+requestPipe.getResultCode()+")<br>");
                    sb.append(requestPipe.getRequestMessage());
                    sb.append("</font><br><br>");
                }else{
                    sb.append(requestPipe.getRequestUrl()+"<br><br>");
                }

            }
            this.content = sb.toString();
        }
    }

    /**
     * On API 24 and above this uses the legacy mode flag. Older releases fall back to the
     * one-argument fromHtml, which parses the same way.
     */
    public final static Spanned htmlFrom(String html) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY);
        } else {
            return Html.fromHtml(html);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_webviewinfo);
        title  = findViewById(R.id.title);
        title.setText(tString);
        value = findViewById(R.id.value);
        // The source view is shown as plain text, so tags in the page source are shown instead of
        // being parsed as HTML.
        if(type != TYPE_SOURCECODE){
            value.setText(htmlFrom(content));
        }else{
            value.setText(content);
        }

        findViewById(R.id.close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cancel();
            }
        });
        if(type != TYPE_SOURCECODE){
            // Puts the cursor at the end of the text so the field scrolls to the last entries.
            value.setSelection(value.length());
            findViewById(R.id.clear).setVisibility(View.VISIBLE);
            findViewById(R.id.clear).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Clears only the store that matches this dialog's type, then empties the
                    // field. A dialog opened later starts from the emptied store.
                    if(type == TYPE_ERRORS){
                        ErrorPipe.errorPipes.clear();
                    }
                    if(type == TYPE_REQUESTS){
                        RequestPipe.requestPipe.clear();
                    }

                    value.setText("");
                }
            });
        }
    }
}
