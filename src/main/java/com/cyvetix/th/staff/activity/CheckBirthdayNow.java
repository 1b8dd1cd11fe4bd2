/*
 * Shows a full-screen birthday greeting for the logged-in staff member. It streams confetti,
 * greets them by their Thai or English name depending on the device language, and picks one of
 * three bilingual wishes at random. The LoginModel is wrapped with Parceler into the fragment
 * arguments, and onCreate reads it back from there, so it survives recreation. Closing through the
 * toolbar notifies the listener and dismisses. onDestroyView releases the ButterKnife bindings.
 */
package com.cyvetix.th.staff.activity;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.cyvetix.th.staff.R;
import com.cyvetix.th.staff.models.LoginModel;

import org.parceler.Parcels;

import java.util.Locale;
import java.util.Random;

import nl.dionsegijn.konfetti.KonfettiView;
import nl.dionsegijn.konfetti.models.Shape;
import nl.dionsegijn.konfetti.models.Size;

public class CheckBirthdayNow extends DialogFragment {

    private Context context;


    LinearLayout linearHade;
    private CheckLisenter checkLisenter;

    private Toolbar toolbar;

    TextView tvname;
    TextView tvw2;
    TextView tvw3;
    Unbinder unbinder;
    private LoginModel loginModel;

    private static final String KEY_LOGIN_MODEL = "login_model";

    public CheckBirthdayNow() {
    }

    /**
     * The model is stored in the arguments because onCreate always reads it from there. A fragment
     * built with the no-argument constructor would need those arguments set separately.
     */
    public CheckBirthdayNow(Context context, LoginModel loginModel) {
        this.context = context;
        this.loginModel = loginModel;
        Bundle args = new Bundle();
        args.putParcelable(KEY_LOGIN_MODEL, Parcels.wrap(loginModel));
        setArguments(args);

    }

    @Override public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Handle navigation click
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View view) {

                clickClose();
            }
        });

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NORMAL, R.style.AppTheme_FullScreenDialog);
        // Reassigns loginModel from the arguments, replacing any value the constructor set
        // directly.
        loginModel = Parcels.unwrap(getArguments().getParcelable(KEY_LOGIN_MODEL));
    }

    @Override
    public void onStart() {
        super.onStart();

        Dialog dialog = getDialog();
        if (dialog != null) {
            int width = ViewGroup.LayoutParams.MATCH_PARENT;
            int height = ViewGroup.LayoutParams.MATCH_PARENT;
            dialog.getWindow().setLayout(width, height);
            dialog.getWindow().setWindowAnimations(R.style.AppTheme_Slide);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle
            savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_check_birthday_now, container, false);
        toolbar = view.findViewById(R.id.tbCheck);
        // The Unbinder is kept so onDestroyView can release the bound views.
        unbinder = ButterKnife.bind(this, view);



        KonfettiView konfettiView = view.findViewById(R.id.viewKonfetti);
        konfettiView.build()
                .addColors(Color.parseColor("#FFFF8C"), Color.parseColor("#DCEBFF"), Color.parseColor("#A7FAEB"), Color.parseColor("#FAFA96"),
                        Color.parseColor("#FFC8FF"), Color.parseColor("#FF9DFF"), Color.parseColor("#BCFF66"), Color.parseColor("#46AAEB"))
                .setDirection(0.0, 359.0)
                .setSpeed(1f, 5f)
                .setFadeOutEnabled(true)
                .setTimeToLive(2500L)
                .addShapes(Shape.RECT, Shape.CIRCLE)
                .addSizes(new Size(10, 10f))
                .setPosition(-20f, konfettiView.getWidth() + 1200f, -50f, -50f)
                .streamFor(180, 13000L);

        // Lifts the confetti above the other content. linearHade is brought forward later, so the
        // header ends up above the confetti.
        konfettiView.bringToFront();


        // Thai uses staff_name with a Thai prefix, while every other language uses staff_name_en
        // with "K.". Both depend on loginModel having been restored in onCreate.
        if (Locale.getDefault().getLanguage() == "th") {
            tvname.setText(getString(R.string.check_birthday_hbd) + " คุณ" + loginModel.getStaff_name());
        } else {
            tvname.setText(getString(R.string.check_birthday_hbd) + " K." + loginModel.getStaff_name_en());
        }


        int[] iimg = {
                0,1,2};
        Random randomGenerator = new Random();
        // Only the array's length matters, so index is 0, 1 or 2. The default branch handles 2.
        int index = randomGenerator.nextInt(iimg.length);


        switch (index) {
            case 0:

                tvw2.setText("Wishing you special happiness, wonderfully memories and all the best on your Birthday and every day!");
                tvw3.setText("ขอให้เธอมีความสุขที่แสนพิเศษ มีความทรงจำอันแสนมหัศจรรย์ และมีแต่สิ่งดีๆที่ดีที่สุดในวันเกิดของเธอ และในทุกๆวันนะ!");

                break;
            case 1:


                tvw2.setText("May this birthday be the beginning of the best years of your life!");
                tvw3.setText("ขออวยพรให้ในวันเกิดนี้เป็นปีที่เริ่มต้นที่ดีที่สุดของคุณ");

                break;
            default:

                tvw2.setText("Wishing you many happy returns on your birthday. May you have many more joyous days!");
                tvw3.setText("ขออวยพรให้ท่านมีความสุขมากๆ ในวันเกิด และขอให้ท่านมีวันที่ร่าเริงเช่นนี้ต่อไปอีก");

                break;
        }

        linearHade.bringToFront();


        return view;

    }


    @Override public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound view fields after the view is destroyed. A second unbind would throw.
        unbinder.unbind();
    }

    void clickClose() {
        if (checkLisenter != null) {
            checkLisenter.clickClose();
        }

        // Dismisses whether or not a listener is set, unlike CheckBirthday.clickClose.
        this.dismiss();
    }

    public void setCheckLisenter(CheckLisenter checkLisenter) {
        this.checkLisenter = checkLisenter;
    }

    public interface CheckLisenter {

        void clickClose();
    }

}
