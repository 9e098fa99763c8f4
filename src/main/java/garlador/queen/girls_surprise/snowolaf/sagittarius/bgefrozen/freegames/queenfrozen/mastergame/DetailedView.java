/*
 * Full-size view of one card's image. It expects an argument bundle with an img drawable id, shows
 * it as the background of detailImage and plays a short pulsing animation. Tapping anywhere on the
 * view acts as the back button, which returns to the previous screen when the fragment was opened
 * through openFragmentInMainContainer.
 */
package garlador.queen.girls_surprise.snowolaf.sagittarius.bgefrozen.freegames.queenfrozen.mastergame;

import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.Bind;
import butterknife.ButterKnife;

public class DetailedView extends Fragment {

    @Bind(R.id.collection_detailed) ImageView detailImage;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_detailed, container, false);
        ButterKnife.bind(this, v);
        // Without an img argument, getInt yields 0, and a resource id of 0 leaves no background.
        // The image is set as background, not as the image source.
        detailImage.setBackgroundResource(getArguments().getInt("img"));
        v.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().onBackPressed();
            }
        });
        makeBackgroundBiggerAnimation();
        return v;
    }

    private void makeBackgroundBiggerAnimation(){
        //Little dance animation
        ObjectAnimator scaleDown = ObjectAnimator.ofPropertyValuesHolder(detailImage,
                PropertyValuesHolder.ofFloat("scaleX", 1.2f),
                PropertyValuesHolder.ofFloat("scaleY", 1.2f));
        scaleDown.setDuration(310);
        // Each run lasts 310 ms, and 4 repeats in REVERSE mode give 5 runs: grow, shrink, grow,
        // shrink, grow. The view therefore ends at 1.2x after 1550 ms.
        scaleDown.setRepeatCount(4);
        scaleDown.setRepeatMode(ObjectAnimator.REVERSE);
        scaleDown.start();
    }


    @Override
    public void onDestroy() {
        detailImage = null;
        super.onDestroy();
    }
}
