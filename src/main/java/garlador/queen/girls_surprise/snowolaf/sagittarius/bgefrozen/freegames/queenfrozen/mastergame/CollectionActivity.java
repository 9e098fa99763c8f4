/*
 * Shows every card in a swipeable pager, with the image for unlocked cards and an egg placeholder
 * for locked ones, surrounded by banner and interstitial ads. onCreate must bind views and build
 * the AdHandler before the adapter exists, because the adapter and the play button both call
 * adHandler. Tapping an unlocked card opens DetailedView with its image in the main container. The
 * arrow buttons step the pager, and the play button shows an interstitial if one is ready, then
 * starts GameActivity.
 */
package garlador.queen.girls_surprise.snowolaf.sagittarius.bgefrozen.freegames.queenfrozen.mastergame;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import funny.vn.iamsurethiswillwork.GetMoreAppsFragment;

import java.util.List;

public class CollectionActivity extends BaseActivity {

    @Bind(R.id.admob_banner) AdView mAdView;
    ViewPager mViewPager;
    InterstitialAd mInterstitialAd;
    AdHandler adHandler;

    @OnClick(R.id.more_small) protected void startMoreApps() {
        // Uses the framework fragment manager, not the support one that
        // openFragmentInMainContainer uses. It adds the fragment on top of activity_main under the
        // tag moreApp instead of replacing the current content.
        getFragmentManager().beginTransaction().addToBackStack(null).add(R.id.activity_main,new GetMoreAppsFragment(),"moreApp").commit();
    }

    @OnClick(R.id.play_small) protected void startGame() {
        // The ad appears only if already loaded; either way the game starts right after.
        adHandler.displayInterstitial();
        beginActivity(GameActivity.class);
    }

    @OnClick(R.id.btn_pager_left) protected void pager_left() {
        int position = mViewPager.getCurrentItem();
        // The guard keeps the pager from stepping below the first page.
        if (position > 0) {
            mViewPager.setCurrentItem(position-1);
        }
    }

    @OnClick(R.id.btn_pager_right) protected void pager_right() {
        int position = mViewPager.getCurrentItem();
        if (position < mViewPager.getAdapter().getCount()) {
            mViewPager.setCurrentItem(position+1);
        }
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_collection);

        setStatusBarColor(R.color.colorAccent);
        // Binding must come before mAdView is used below; it fills mAdView and wires the click
        // handlers.
        ButterKnife.bind(this);
        adHandler = new AdHandler();
        // initAds creates and starts loading the interstitial that both startGame and the adapter
        // later show.
        adHandler.initAds( mInterstitialAd,this,getString(R.string.admob_interstitial));
        mAdView.loadAd(new AdRequest.Builder().build());

        SharedPrefsManager.init(this);
        // The collection uses the same twelve cards, in id order, that the game draws from, so
        // page index i shows card id i+1; for example, page 0 is card 1.
        List<Card> myDataset = cardsList();
        CustomPagerAdapter mCustomPagerAdapter = new CustomPagerAdapter(this,myDataset);

        mViewPager = findViewById(R.id.pager);
        mViewPager.setAdapter(mCustomPagerAdapter);

    }

    /**
     * Inner class, so it can reach adHandler and openFragmentInMainContainer of the enclosing
     * activity.
     */
    class CustomPagerAdapter extends PagerAdapter {

        Context mContext;
        LayoutInflater mLayoutInflater;
        List<Card> mDataset;

        public CustomPagerAdapter(Context context,List<Card> mDataset) {
            mContext = context;
            this.mDataset = mDataset;
            mLayoutInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        }

        @Override
        public int getCount() {
            return mDataset.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // This holds because instantiateItem returns the inflated root itself.
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {

            // Pages at positions 0, 3, 6 and 9 try to show an interstitial when the pager builds
            // them. ViewPager also builds neighbouring pages ahead of time, so this can fire
            // before that page is scrolled to.
            if (position % 3 == 0 ) {
                adHandler.displayInterstitial();
            }

            // attachToRoot is false because the view is added to the container explicitly below.
            View itemView = mLayoutInflater.inflate(R.layout.fragment_detailed, container, false);
            final Card card = mDataset.get(position);
            ImageView imageView = itemView.findViewById(R.id.collection_detailed);


            // Unlock state is read each time a page is built, so a card unlocked in the game shows
            // its image once its page is built again.
            if (SharedPrefsManager.isCardUnlocked(card.getId())){
                imageView.setImageResource(card.getImg());
                itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        DetailedView detailedView = new DetailedView();
                        Bundle args = new Bundle();
                        // DetailedView reads this img key in onCreateView.
                        args.putInt("img", card.getImg());
                        detailedView.setArguments(args);
                        openFragmentInMainContainer(detailedView);
                    }
                });
            }else {
                imageView.setImageResource(R.drawable.game_egg);
            }

            // The container must receive the page here; destroyItem later removes the same object
            // that is returned below.
            container.addView(itemView);
            return itemView;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }
    }

}
