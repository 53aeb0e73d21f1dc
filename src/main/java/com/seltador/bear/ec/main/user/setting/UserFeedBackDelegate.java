/*
 * Feedback page. The back control pops the page, and the submit button sends the trimmed text with
 * the access token to the feedback endpoint. The page closes only when the server reports success.
 */
package com.seltador.bear.ec.main.user.setting;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.seltador.bear.ec.R;
import com.seltador.bear.ec.main.base.BaseDelegate2;
import com.seltador.bear.ec.utils.ResponseHelper;
import com.seltador.bears.util.toast.ToastUtil;

/**
 * 意见反馈：填写内容后提交到服务器
 */
public class UserFeedBackDelegate extends BaseDelegate2 {

    private EditText etContent;

    @Override
    public Object setLayout() {
        return R.layout.delegate_feedback;
    }

    @Override
    public void onBindView(@Nullable Bundle savedInstanceState, View rootView) {
        etContent = rootView.findViewById(R.id.et_content);
        ((TextView) rootView.findViewById(R.id.tv_title)).setText(R.string.text_feedback);
        // The shared header shows a help icon, which this page hides because it has no help to
        // offer.
        rootView.findViewById(R.id.iv_help).setVisibility(View.GONE);
        rootView.findViewById(R.id.ll_back).setOnClickListener(v -> pop());
        rootView.findViewById(R.id.btn_submit).setOnClickListener(v -> submit());
    }

    @Override
    public int getMainView() {
        return 0;
    }

    private void submit() {
        // Trimming first means text made only of spaces or line breaks counts as empty and is
        // rejected without a request.
        String content = etContent.getText().toString().trim();
        if (TextUtils.isEmpty(content)) {
            ToastUtil.showToastRes(R.string.alert_input_empty);
            return;
        }
        OkGo.<String>post("https://app.fortune.example/Apis/FeedBack.aspx")
                .params("token", getAccessToken())
                .params("content", content)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        // The server's message is shown on every reply, success or not, so the
                        // user sees why a failed submission stayed open.
                        ToastUtil.showToast(ResponseHelper.getMsg(response));
                        if (ResponseHelper.isSuccess(response)) {
                            // The keyboard is closed before popping so it does not stay over the
                            // page underneath.
                            hideSoftInput();
                            pop();
                        }
                    }
                });
    }
}
