/*
 * Feedback screen with a title bar and one text field. The generated binding routes submit clicks
 * to onViewClick. Blank input gets a warning toast and the screen stays open; any other input gets
 * a success toast and the activity closes.
 */
package com.landenia.pinyin.rfive.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.landenia.pinyin.rfive.R;
import com.landenia.pinyin.rfive.ad.AdActivity;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class FeedbackActivity extends AdActivity {
    @BindView(R.id.topBar)
    QMUITopBarLayout topBar;
    @BindView(R.id.etContent)
    EditText etContent;

    private void onBackClick(View view) {
        finish();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_feedback;
    }

    @Override
    protected void initView() {
        topBar.setTitle("问题反馈");
        topBar.addLeftBackImageButton().setOnClickListener(this::onBackClick);
    }


    /**
     * The id check repeats the binding's filter, so only btnSubmit triggers the validation.
     */
    @OnClick(R.id.btnSubmit)
    public void onViewClick(View view) {
        if (view.getId() == R.id.btnSubmit) {
            // Trimming makes whitespace-only input count as empty; for example, "   " becomes ""
            // and shows the warning.
            String content = etContent.getText().toString().trim();
            if (content.isEmpty()) {
                Toast.makeText(activity, "未输入内容", Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(activity, "提交成功", Toast.LENGTH_SHORT).show();
                finish();
            }
        }
    }
}
