/*
 * Shows a five-star rating prompt as a frameless dialog and passes the chosen rating to a
 * RateListener. create inflates the layout, binds the views in initViews and installs the touch
 * handler. show wraps create with a listener that records the rating in AppSettings and opens the
 * store page on five stars. Touching or dragging across the star row picks a count from the
 * touch's x position, repaints the stars through updateStars and rebinds the rate button so its
 * click reports that count. With a null listener, the five-star confirm button is the only one of
 * the dialog's own buttons that closes it.
 */
package com.jalreren.tool.apps.fivestar;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.StyleRes;

import com.airbnb.lottie.LottieAnimationView;
import com.jalreren.lightweather.advanced.weather.R;
import com.jalreren.lightweather.advanced.weather.SuccessAnimations;
import com.jalreren.lightweather.advanced.weather.setting.AppSettings;

/**
 * Its view fields stay null until create has set the content view and called initViews.
 */
public class RateImeDialog extends Dialog {

    /**
     * Holds the last chosen star count, which is 1 to 5 once any touch lands; 0 means nothing has
     * been picked yet.
     */
    private int ratingValue = 0;

    /**
     * Holds the latest touch x in starLayout's coordinates and is overwritten on every touch
     * event.
     */
    private float touchX;
    private RelativeLayout titleLayout;
    private RelativeLayout buttonsLayout;
    private LinearLayout starLayout;
    private TextView tipText;
    private ImageView closeButton;
    private ImageView awardIcon;
    private LottieAnimationView successAnimation;
    private TextView titleText1;
    private TextView titleText2;
    private TextView star1;
    private TextView star2;
    private TextView star3;
    private TextView star4;
    private TextView star5;
    private TextView rateGooglePlayText;
    private TextView laterButton;
    private TextView rateButton;

    /**
     * create uses this constructor. Clearing the window background means only the inflated layout
     * is drawn, with no default dialog frame behind it.
     */
    public RateImeDialog(@NonNull Context context) {
        super(context);

        getWindow().setBackgroundDrawableResource(android.R.color.transparent);

    }

    /**
     * Unlike the one-argument constructor, this one keeps the theme's window background.
     */
    public RateImeDialog(@NonNull Context context, @StyleRes int themeResId) {
        super(context, themeResId);

    }

    /**
     * Read when a button is clicked, not when it is bound, so show can replace it after create has
     * wired the buttons. Null is allowed, and every call site checks for it.
     */
    RateListener listener;

    /**
     * Builds the dialog without showing it.
     */
    public static RateImeDialog create(Context context, RateListener listener) {
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        RateImeDialog dialog = new RateImeDialog(context);
        // Must come before setContentView, because Android throws if a window feature is requested
        // after content has been added.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        // Inflated without a parent, so the root's own layout params are dropped and the
        // WRAP_CONTENT params on the next line size it instead.
        View view = layoutInflater.inflate(R.layout.wf_rate_dialog, null);
        dialog.setContentView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        dialog.listener = listener;
        // Runs after setContentView because findViewById searches the content just set; called any
        // earlier, every lookup would return null.
        dialog.initViews();
        return dialog;
    }

    /**
     * Shows the dialog (the drawer's "rate" item). Five stars open the app's store page; fewer keep
     * the feedback text the dialog shows and close it. Either way the rating is remembered.
     */
    public static RateImeDialog show(final Context context) {
        // create gets null here and the listener is assigned afterwards, because the anonymous
        // listener needs the dialog reference in order to dismiss it.
        final RateImeDialog dialog = create(context, null);
        dialog.listener = new RateListener() {
            @Override
            public void onRated(int rateValue) {
                // Recorded for any star count before the five-star check, so a low rating also
                // marks the user as rated and stamps the time.
                AppSettings.RateSettings.INSTANCE.setRateMe(true);
                AppSettings.RateSettings.INSTANCE.setLastRateTime(System.currentTimeMillis());
                if (rateValue >= 5) {
                    AppSettings.RateSettings.INSTANCE.setRateFiveStars(true);
                    try {
                        // FLAG_ACTIVITY_NEW_TASK lets the activity start from a context that is
                        // not an Activity. If nothing on the device handles market: links, the
                        // exception is only logged and the dialog still closes.
                        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + context.getPackageName()))
                                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                    } catch (ActivityNotFoundException e) {
                        e.printStackTrace();
                    }
                }
                dialog.dismiss();
            }

            @Override
            public void onFeedback() {
                dialog.dismiss();
            }

            @Override
            public void onDismiss() {
                dialog.dismiss();
            }
        };
        dialog.show();
        return dialog;
    }

    public void initViews() {
        titleLayout = findViewById(R.id.rate_dialog_title_layout);
        buttonsLayout = findViewById(R.id.rl_buttons);
        starLayout = findViewById(R.id.rate_dialog_star_layout);
        tipText = findViewById(R.id.tv_tip);
        closeButton = findViewById(R.id.iv_close_rate);
        awardIcon = findViewById(R.id.iv_icon_xunzhang);
        successAnimation = findViewById(R.id.lottie_success);
        titleText1 = findViewById(R.id.rate_dialog_title1);
        titleText2 = findViewById(R.id.rate_dialog_title2);

        star1 = findViewById(R.id.rate_dialog_star_1);
        star2 = findViewById(R.id.rate_dialog_star_2);
        star3 = findViewById(R.id.rate_dialog_star_3);
        star4 = findViewById(R.id.rate_dialog_star_4);
        star5 = findViewById(R.id.rate_dialog_star_5);

        rateGooglePlayText = findViewById(R.id.tv_rate_google_play);
        laterButton = findViewById(R.id.rate_dialog_later);
        rateButton = findViewById(R.id.rate_dialog_rate);


        // Parsed as HTML so markup in the string resource renders as styling; updateStars hides
        // this first title once a star is chosen.
        titleText1.setText(Html.fromHtml(getContext().getResources().getString(R.string.fourth_dialog_title)));

        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The button disables itself before notifying, so a second tap during dismissal
                // cannot report twice.
                v.setEnabled(false);
                if (listener != null) {
                    listener.onDismiss();
                }
            }
        });

        // Behaves the same as the close icon: both report onDismiss.
        laterButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                v.setEnabled(false);
                if (listener != null) {
                    listener.onDismiss();
                }
            }
        });

        // the star count follows from where the touch falls between the stars' x positions
        starLayout.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // There is no action check, so down, move and up all pass through and dragging
                // across the row updates the rating live. The touch x is compared with each star's
                // left edge.
                touchX = event.getX();
                float star1X = star1.getX();
                float star2X = star2.getX();
                float star3X = star3.getX();
                float star4X = star4.getX();
                float star5X = star5.getX();
                // Example with star left edges at 0, 60, 120, 180, 240: x 30 gives 1 star, 90
                // gives 2, 150 gives 3, 200 gives 4, and 240 or more gives 5. A touch at or left
                // of the first star's edge, or exactly on the second star's edge, fails this test
                // and lands in the two-star branch.
                if(touchX > star1X && touchX < star2X){
                    //1 star
                    updateStars(1);
                    ratingValue = 1;
                    awardIcon.setVisibility(View.VISIBLE);
                    rateButton.setText(getContext().getResources().getString(R.string.five_star_feedback));

                    rateGooglePlayText.setVisibility(View.GONE);
                    starLayout.setVisibility(View.VISIBLE);
                    // Every touch event installs a new click listener that replaces the previous
                    // one, so the button reports the value set by the latest touch.
                    rateButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // ratingValue never returns to 0 once a branch sets it, so in practice
                            // this button disables itself before reporting.
                            if (ratingValue > 0) {
                                v.setEnabled(false);
                            }
                            if (listener != null) {
                                listener.onRated(ratingValue);
                            }
                        }
                    });

                }else if (touchX < star3X){
                    updateStars(2);
                    ratingValue = 2;
                    awardIcon.setVisibility(View.VISIBLE);
                    rateButton.setText(getContext().getResources().getString(R.string.five_star_feedback));

                    rateGooglePlayText.setVisibility(View.GONE);
                    starLayout.setVisibility(View.VISIBLE);
                    rateButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (ratingValue > 0) {
                                v.setEnabled(false);
                            }
                            if (listener != null) {
                                listener.onRated(ratingValue);
                            }
                        }
                    });
                }else if (touchX < star4X){
                    //3 stars
                    updateStars(3);
                    awardIcon.setVisibility(View.VISIBLE);
                    ratingValue = 3;
                    rateButton.setText(getContext().getResources().getString(R.string.five_star_feedback));

                    rateGooglePlayText.setVisibility(View.GONE);
                    starLayout.setVisibility(View.VISIBLE);

                    rateButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (ratingValue > 0) {
                                v.setEnabled(false);
                            }
                            if (listener != null) {
                                listener.onRated(ratingValue);
                            }

                            onRateConfirmed();
                        }
                    });

                }else if (touchX < star5X){
                    //4 stars
                    updateStars(4);
                    ratingValue = 4;
                    awardIcon.setVisibility(View.VISIBLE);
                    rateButton.setText(getContext().getResources().getString(R.string.five_star_feedback));

                    rateGooglePlayText.setVisibility(View.GONE);
                    starLayout.setVisibility(View.VISIBLE);

                    rateButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (ratingValue > 0) {
                                v.setEnabled(false);
                            }
                            if (listener != null) {
                                listener.onRated(ratingValue);
                            }

                            onRateConfirmed();
                        }
                    });

                }else{
                    //5 stars
                    updateStars(5);
                    // Five stars.
                    ratingValue = 5;
                    // Overrides the five-star caption that updateStars just set, showing the
                    // thanks string in green instead.
                    titleText2.setText(getContext().getResources().getString(R.string.thanks));
                    titleText2.setTextColor(getContext().getResources().getColor(R.color.rate_us_green));

                    rateGooglePlayText.setVisibility(View.VISIBLE);
                    // A view that is GONE receives no touches, so once five stars is reached the
                    // rating cannot be changed in this dialog.
                    starLayout.setVisibility(View.GONE);
                    awardIcon.setVisibility(View.GONE);
                    successAnimation.setVisibility(View.VISIBLE);
                    successAnimation.setAnimation(SuccessAnimations.getRandomRateUsSuccessAnimation(""));
                    successAnimation.playAnimation();
                    rateButton.setText(getContext().getResources().getString(R.string.confirm));
                    // Unlike the lower ratings, this button does not disable itself, and it closes
                    // the dialog after notifying, so it closes even when listener is null.
                    rateButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if(listener != null) {
                                listener.onRated(ratingValue);
                            }
                            dismiss();
                        }
                    });

                }
                // Every branch reaches this point, so the buttons appear and the tip hides as soon
                // as any star count is set.
                buttonsLayout.setVisibility(View.VISIBLE);
                tipText.setVisibility(View.GONE);
                // Returning true claims the gesture, so the later move and up events keep arriving
                // at this handler.
                return true;
            }
        });
    }



    /**
     * The rate or confirm button calls onRated with the current count of 1 to 5. The close icon
     * and the later button call onDismiss. The dialog itself never dismisses on these calls except
     * after the five-star confirm, so the listener decides when it closes.
     */
    public interface RateListener {
        /**
         * 评分
         */
        void onRated(int rateValue);

        /**
         * 反馈
         */
        void onFeedback();

        /**
         * 关闭
         */
        void onDismiss();


    }

    private void onRateConfirmed() {

    }

    /**
     * Lights the first numOfStars stars, turns the rest off and shows the matching caption in
     * titleText2 in place of titleText1. A value outside 1 to 5 only swaps which title is visible;
     * the touch handler only passes 1 to 5.
     */
    private void updateStars(int numOfStars) {
        titleText1.setVisibility(View.GONE);
        titleText2.setVisibility(View.VISIBLE);

        switch (numOfStars) {
            case 5: {
                star1.setBackgroundResource(R.drawable.rate_dialog_star_on);
                star2.setBackgroundResource(R.drawable.rate_dialog_star_on);
                star3.setBackgroundResource(R.drawable.rate_dialog_star_on);
                star4.setBackgroundResource(R.drawable.rate_dialog_star_on);
                star5.setBackgroundResource(R.drawable.rate_dialog_star_on);
                titleText2.setText(getContext().getResources().getText(R.string.rate_dialog_5_stars_txt));
                break;
            }
            case 4: {
                star1.setBackgroundResource(R.drawable.rate_dialog_star_on);
                star2.setBackgroundResource(R.drawable.rate_dialog_star_on);
                star3.setBackgroundResource(R.drawable.rate_dialog_star_on);
                star4.setBackgroundResource(R.drawable.rate_dialog_star_on);
                star5.setBackgroundResource(R.drawable.rate_dialog_star_off);
                titleText2.setText(getContext().getResources().getText(R.string.rate_dialog_4_stars_txt));
                break;
            }
            case 3: {
                star1.setBackgroundResource(R.drawable.rate_dialog_star_on);
                star2.setBackgroundResource(R.drawable.rate_dialog_star_on);
                star3.setBackgroundResource(R.drawable.rate_dialog_star_on);
                star4.setBackgroundResource(R.drawable.rate_dialog_star_off);
                star5.setBackgroundResource(R.drawable.rate_dialog_star_off);
                titleText2.setText(getContext().getResources().getText(R.string.rate_dialog_3_stars_txt));
                break;
            }
            case 2: {
                star1.setBackgroundResource(R.drawable.rate_dialog_star_on);
                star2.setBackgroundResource(R.drawable.rate_dialog_star_on);
                star3.setBackgroundResource(R.drawable.rate_dialog_star_off);
                star4.setBackgroundResource(R.drawable.rate_dialog_star_off);
                star5.setBackgroundResource(R.drawable.rate_dialog_star_off);
                titleText2.setText(getContext().getResources().getText(R.string.rate_dialog_2_stars_txt));
                break;
            }
            case 1: {
                star1.setBackgroundResource(R.drawable.rate_dialog_star_on);
                star2.setBackgroundResource(R.drawable.rate_dialog_star_off);
                star3.setBackgroundResource(R.drawable.rate_dialog_star_off);
                star4.setBackgroundResource(R.drawable.rate_dialog_star_off);
                star5.setBackgroundResource(R.drawable.rate_dialog_star_off);
                titleText2.setText(getContext().getResources().getText(R.string.rate_dialog_1_stars_txt));
                break;
            }
        }
    }

}
