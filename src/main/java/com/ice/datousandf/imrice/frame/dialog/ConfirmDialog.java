/*
 * Shows a centred confirmation dialog with a title and two buttons, sized to 60% of the screen
 * width. Each appearance setter stores its value in a field and applies it at once only if the
 * matching view already exists. intView then reapplies the stored values after onCreate inflates
 * the layout, so callers may configure the dialog before or after it is shown. Either button
 * dismisses the dialog first and then notifies the optional OnSureClickLister. Colour arguments
 * are colour resource ids resolved through ContextCompat, and 0 means "not set".
 */
package com.ice.datousandf.imrice.frame.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;

import com.ice.datousandf.imrice.R;
import com.ice.datousandf.imrice.utils.ScreenUtil;

public class ConfirmDialog extends Dialog {
    private String title;
    private Context context;

    private TextView tv_cancel;
    private TextView tv_sure;
    private TextView tv_title;
    private CardView cardView;
    private View viewLineOne;
    private View viewLineTwo;

    private OnSureClickLister onSureClickLister;
    /**
     * Colour fields hold resource ids, not ARGB values, and 0 marks "not set", so intView skips
     * them and the layout's own colours stay.
     */
    private int sureColor;
    private int cancelColor;
    private int titleColor;
    private int backgroundColor;
    private int viewLineOneColor;
    private int viewLineTwoColor;

    /**
     * A null or empty message leaves the layout's default text on that view.
     */
    private String sureMessage;
    private String cancelMessage;
    private String titleMessage;

    public ConfirmDialog(Context context,String title) {
        super(context, R.style.dialog_alpha_actionsheet);
        this.context = context;
        this.title = title;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The view is inflated without a parent because setContentView attaches it to the dialog
        // window.
        View view = LayoutInflater.from(context).inflate(R.layout.confirm_dialog, null);
        setContentView(view);
        setCanceledOnTouchOutside(true);
        Window window = getWindow();
        if (window != null) {
            WindowManager.LayoutParams wl = window.getAttributes();
            // The width is derived from the screen width, e.g. 1080 px × 0.6 gives 648 px.
            wl.width = (int) (ScreenUtil.getScreenWidth(getContext()) * 0.6);
            wl.gravity = Gravity.CENTER;
        }
        // Runs after setContentView so that findViewById in intView finds the inflated views.
        intView(view);
    }

    @Override
    public void show() {
        // Returns early when there is no context or the dialog is already visible, so repeated
        // calls never stack a second show.
        if (context == null || isShowing()){
            return;
        }
        // Any exception thrown by the platform show is printed and swallowed rather than
        // propagated to the caller.
        try {
            super.show();
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    private void intView(View view) {
        tv_cancel = view.findViewById(R.id.tv_cancel);
        tv_sure = view.findViewById(R.id.tv_sure);
        tv_title = view.findViewById(R.id.tv_title);
        // The constructor title is applied first; a non-empty titleMessage set later in this
        // method replaces it.
        tv_title.setText(title);
        cardView = view.findViewById(R.id.cardView);
        viewLineOne = view.findViewById(R.id.view_line_one);
        viewLineTwo = view.findViewById(R.id.view_line_two);

        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is dismissed before the callback runs, so it is already closing when
                // the listener reacts.
                ConfirmDialog.this.dismiss();
                if (onSureClickLister!=null){
                    onSureClickLister.onCanelClick();
                }
            }
        });
        tv_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ConfirmDialog.this.dismiss();
                if (onSureClickLister!=null){
                    onSureClickLister.onSureClick();
                }
            }
        });
        // From here on, values stored by setters called before onCreate are replayed onto the
        // newly found views.
        if (cancelColor!=0){
            setCancelColor(cancelColor);
        }
        if (!TextUtils.isEmpty(cancelMessage)){
            setCancelMessage(cancelMessage);
        }
        if (this.sureColor!=0){
            setSureColor(sureColor);
        }
        if (!TextUtils.isEmpty(sureMessage)){
            setSureMessage(sureMessage);
        }
        if (titleColor!=0){
            setTitleColor(titleColor);
        }
        if (!TextUtils.isEmpty(titleMessage)){
            setTitleMessage(titleMessage);
        }
        if (backgroundColor!=0){
            setBackgroundColor(backgroundColor);
        }
        if (viewLineOneColor!=0){
            setViewLineOneColor(viewLineOneColor);
        }
        if (viewLineTwoColor!=0){
            setViewLineTwoColor(viewLineTwoColor);
        }
        // Without a caller-chosen background, the card falls back to the white colour resource.
        if (backgroundColor==0){
            setBackgroundColor(R.color.white);
        }
    }

    public void setOnSureClickLister(OnSureClickLister onSureClickLister) {
        this.onSureClickLister = onSureClickLister;
    }

    public void setSureColor(int sureColor) {
        this.sureColor = sureColor;
        // Before onCreate the views are null, so only the field is stored and intView applies it
        // later.
        if (tv_sure!=null){
            tv_sure.setTextColor(ContextCompat.getColor(getContext(),sureColor));
        }
    }

    public void setCancelColor(int cancelColor) {
        this.cancelColor = cancelColor;
        if (tv_cancel!=null){
            tv_cancel.setTextColor(ContextCompat.getColor(getContext(),cancelColor));
        }
    }

    public void setTitleColor(int titleColor) {
        this.titleColor = titleColor;
        if (tv_title!=null){
            tv_title.setTextColor(ContextCompat.getColor(getContext(),titleColor));
        }
    }

    public void setBackgroundColor(int backgroundColor) {
        this.backgroundColor = backgroundColor;
        if (cardView!=null){
            cardView.setCardBackgroundColor(ContextCompat.getColor(getContext(),backgroundColor));
        }
    }

    public void setViewLineOneColor(int viewLineOneColor) {
        this.viewLineOneColor = viewLineOneColor;
        if (viewLineOne!=null){
            viewLineOne.setBackgroundColor(ContextCompat.getColor(getContext(),viewLineOneColor));
        }
    }

    public void setViewLineTwoColor(int viewLineTwoColor) {
        this.viewLineTwoColor = viewLineTwoColor;
        if (viewLineTwo!=null){
            viewLineTwo.setBackgroundColor(ContextCompat.getColor(getContext(),viewLineTwoColor));
        }
    }

    public void setSureMessage(String sureMessage) {
        this.sureMessage = sureMessage;
        if (tv_sure!=null){
            tv_sure.setText(sureMessage);
        }
    }

    public void setCancelMessage(String cancelMessage) {
        this.cancelMessage = cancelMessage;
        if (tv_cancel!=null){
            tv_cancel.setText(cancelMessage);
        }
    }

    public void setTitleMessage(String titleMessage) {
        this.titleMessage = titleMessage;
        if (tv_title!=null){
            tv_title.setText(titleMessage);
        }
    }

    /**
     * The cancel button triggers onCanelClick and the confirm button triggers onSureClick, each
     * after dismissal.
     */
    public interface OnSureClickLister {
        void onSureClick();
        void onCanelClick();
    }
}
