/*
 * Shows a consent dialog that cannot be cancelled, with a message holding three tappable,
 * red-tinted ranges that each open PrivacyActivity with a different int code. The static
 * showPrivacy reads a "first" flag from the "LuckyPrivacy" preferences and builds and shows the
 * dialog only while that flag is still true. Pressing the positive image sets the flag to false,
 * so later calls skip the dialog. onCreate looks up the views, builds the text and wires the
 * clicks, in that order, and show refreshes the text again. Each button press dismisses the dialog
 * first and then forwards to the optional OnClickBottomListener.
 */
package com.landenia.pinyin.rfive.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import com.landenia.pinyin.rfive.R;

import com.landenia.pinyin.rfive.activity.PrivacyActivity;

public class PrivacyDialog extends Dialog {

    private ImageView negtiveBn;
    private ImageView positiveBn;
    /**
     * Public and may be null. Both click handlers check it before calling, so a dialog with no
     * listener still dismisses normally.
     */
    public OnClickBottomListener onClickBottomListener;
    private TextView titleTv;
    private TextView messageTv;

    private String message;
    private String negtive;
    private String positive;
    private String title;
    private int imageResId = -1;
    /**
     * When true, refreshView hides the negative image so that only the positive choice remains.
     */
    private boolean isSingle = false;
    private View columnLineView;


    public PrivacyDialog(Context context) {
        super(context, R.style.PrivacyDialogStyle);
    }

    private void initEvent() {
        positiveBn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                // Only the positive path clears the flag, and after that showPrivacy returns false
                // without showing anything. apply updates the in-memory preferences at once and
                // writes them to disk in the background.
                getContext().getSharedPreferences("LuckyPrivacy", Context.MODE_PRIVATE).edit().putBoolean("first", false).apply();
                if (onClickBottomListener != null) {
                    onClickBottomListener.onPositiveClick();
                }
            }
        });
        negtiveBn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The negative path leaves the "first" flag untouched, so the dialog appears again
                // on the next showPrivacy call.
                dismiss();
                if (onClickBottomListener != null) {
                    onClickBottomListener.onNegtiveClick();
                }
            }
        });
    }

    /**
     * Looks up the views from dialog_privacy and builds a first linked message. refreshView runs
     * right after this in onCreate and replaces the text.
     */
    private void initView() {
        negtiveBn = (ImageView) findViewById(R.id.iv_privacy_negative);
        positiveBn = (ImageView) findViewById(R.id.iv_privacy_positive);
        titleTv = (TextView) findViewById(R.id.title);
        messageTv = (TextView) findViewById(R.id.message);

        SpannableStringBuilder spannableStr = new SpannableStringBuilder();
        spannableStr.append("请您先阅读并了解《用户协议》和《隐私政策》我们将严格按照上述协议为您提供服务，保护您的信息安全，点击“同意”即表示您已阅读并同意全部条款，可以继续使用我们的产品和服务。");

        ClickableSpan span1 = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                PrivacyActivity.start(getContext(), 1);
            }
        };
        ClickableSpan span2 = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                PrivacyActivity.start(getContext(), 0);
            }
        };
        ClickableSpan span3 = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                PrivacyActivity.start(getContext(), 3);
            }
        };

        // Offsets are UTF-16 char indices into the literal above, with the end excluded. If the
        // wording changes, these offsets must be recounted here and in refreshView.
        spannableStr.setSpan(span1, 9, 13, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableStr.setSpan(span2, 16, 20, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableStr.setSpan(span3, 23, 31, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        messageTv.setText(spannableStr);

        ForegroundColorSpan color1 = new ForegroundColorSpan(Color.parseColor("#ED5249"));
        ForegroundColorSpan color2 = new ForegroundColorSpan(Color.parseColor("#ED5249"));
        ForegroundColorSpan color3 = new ForegroundColorSpan(Color.parseColor("#ED5249"));
        spannableStr.setSpan(color1, 16, 20, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableStr.setSpan(color2, 9, 13, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableStr.setSpan(color3, 23, 31, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        // LinkMovementMethod is what routes taps to the ClickableSpans. The final setText shows
        // the builder carrying both the link spans and the colour spans.
        messageTv.setMovementMethod(LinkMovementMethod.getInstance());
        messageTv.setText(spannableStr);

    }

    /**
     * Runs from onCreate and again from every show, rebuilding the text, its spans and the button
     * visibility each time.
     */
    private void refreshView() {
        messageTv.setText(message);

        SpannableStringBuilder spannableStr = new SpannableStringBuilder();
        spannableStr.append("请您先阅读并了解《用户协议》和《隐私政策》及《儿童用户隐私政策》我们将严格按照上述协议为您提供服务，保护您的信息安全，点击“同意”即表示您已阅读并同意全部条款，可以继续使用我们的产品和服务。");


        ClickableSpan span1 = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                PrivacyActivity.start(getContext(), 1);
            }
        };
        ClickableSpan span2 = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                PrivacyActivity.start(getContext(), 0);
            }
        };
        ClickableSpan span3 = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                PrivacyActivity.start(getContext(), 3);
            }
        };

        // Counting on the text above: 《 sits at 8 and 》 at 13, so 9..13 covers the four characters
        // of the first title. Likewise 16..20 covers the second title, and 23..31 covers the eight
        // characters between 《 at 22 and 》 at 31.
        spannableStr.setSpan(span1, 9, 13, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableStr.setSpan(span2, 16, 20, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableStr.setSpan(span3, 23, 31, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        messageTv.setText(spannableStr);


        ForegroundColorSpan color1 = new ForegroundColorSpan(Color.parseColor("#ED5249"));
        ForegroundColorSpan color2 = new ForegroundColorSpan(Color.parseColor("#ED5249"));
        ForegroundColorSpan color3 = new ForegroundColorSpan(Color.parseColor("#ED5249"));


        spannableStr.setSpan(color1, 16, 20, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableStr.setSpan(color2, 9, 13, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableStr.setSpan(color3, 23, 31, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        messageTv.setMovementMethod(LinkMovementMethod.getInstance());
        messageTv.setText(spannableStr);
        // isSingle is read on each refresh, so calling setSingle before show takes effect. When it
        // is false, only the negative image is made visible again.
        if (isSingle) {
            columnLineView.setVisibility(View.GONE);
            negtiveBn.setVisibility(View.GONE);
        } else {
            negtiveBn.setVisibility(View.VISIBLE);
        }
    }

    public static boolean showPrivacy(Context context, OnClickBottomListener onClickBottomListener) {
        // A missing key defaults to true, so the dialog shows until a positive press has been
        // stored.
        boolean first = context.getSharedPreferences("LuckyPrivacy", Context.MODE_PRIVATE).getBoolean("first", true);
        if (first)
            new PrivacyDialog(context).setOnClickBottomListener(onClickBottomListener).show();
        // A true result means the dialog was shown and the user's choice will arrive later through
        // the listener.
        return first;
    }

    public int getImageResId() {
        return imageResId;
    }

    public String getMessage() {
        return message;
    }

    public String getNegtive() {
        return negtive;
    }

    public String getPositive() {
        return positive;
    }

    public String getTitle() {
        return title;
    }

    public boolean isSingle() {
        return isSingle;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_privacy);
        // Together these two calls block outside taps and the back key, so only the two image
        // buttons' dismiss calls close the dialog.
        setCanceledOnTouchOutside(false);
        setCancelable(false);
        // Order matters here: refreshView and initEvent both use the views that initView looks up.
        initView();
        refreshView();
        initEvent();
    }

    /**
     * Setters return this for chaining, as showPrivacy does with setOnClickBottomListener.
     */
    public PrivacyDialog setImageResId(int imageResId) {
        this.imageResId = imageResId;
        return this;
    }

    public PrivacyDialog setMessage(String message) {
        this.message = message;
        return this;
    }

    public PrivacyDialog setNegtive(String negtive) {
        this.negtive = negtive;
        return this;
    }

    public PrivacyDialog setOnClickBottomListener(OnClickBottomListener onClickBottomListener) {
        this.onClickBottomListener = onClickBottomListener;
        return this;
    }

    public PrivacyDialog setPositive(String positive) {
        this.positive = positive;
        return this;
    }

    public PrivacyDialog setSingle(boolean single) {
        isSingle = single;
        return this;
    }

    public PrivacyDialog setTitle(String title) {
        this.title = title;
        return this;
    }

    @Override
    public void show() {
        // On first use, super.show creates the dialog, and onCreate already runs refreshView. This
        // second call picks up setter changes made after creation on later shows.
        super.show();
        refreshView();
    }

    public interface OnClickBottomListener {
        void onNegtiveClick();

        void onPositiveClick();
    }
}
