/*
 * Shared base for the game's activities: it sets up SharedPrefsManager on creation and offers
 * helpers for status-bar color, fragment swaps, starting activities, toasts and the card set.
 * cardsList builds a fixed set of twelve cards, pairing drawables a1 to a12 with ids 1 to 12, and
 * returnRandomCard draws one of them with equal chance. GAMES_WON is a static counter, so every
 * subclass instance shares it.
 */
package garlador.queen.girls_surprise.snowolaf.sagittarius.bgefrozen.freegames.queenfrozen.mastergame;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.List;

public class BaseActivity extends AppCompatActivity {


    /**
     * Static, so the count belongs to the process rather than to one activity, and it starts again
     * at 0 when the process restarts.
     */
    protected static int GAMES_WON = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SharedPrefsManager.init(this);

    }

    protected void setStatusBarColor(int colorId) {
        // Window.setStatusBarColor exists only from API 21, so older devices keep their default
        // color.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setStatusBarColor(ContextCompat.getColor(this, colorId));
        }
    }

    public void openFragmentInMainContainer(Fragment frag) {
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction fTransaction = fm.beginTransaction();
        // Adding to the back stack lets the back button restore the previous content of the
        // activity_main container.
        fTransaction.addToBackStack(null).replace(R.id.activity_main, frag).commit();
    }


    protected List<Card> cardsList(){
        List<Card> cards = new ArrayList<>();
        cards.add(new Card(R.drawable.a1,1));
        cards.add(new Card(R.drawable.a2,2));
        cards.add(new Card(R.drawable.a3,3));
        cards.add(new Card(R.drawable.a4,4));
        cards.add(new Card(R.drawable.a5,5));
        cards.add(new Card(R.drawable.a6,6));
        cards.add(new Card(R.drawable.a7,7));
        cards.add(new Card(R.drawable.a8,8));
        cards.add(new Card(R.drawable.a9,9));
        cards.add(new Card(R.drawable.a10,10));
        cards.add(new Card(R.drawable.a11,11));
        cards.add(new Card(R.drawable.a12,12));
        return cards;
    }

    protected Card returnRandomCard() {

        List<Card> cards = cardsList();

        // Math.random() is in [0,1), so with 12 cards the index runs from 0 to 11. For example,
        // 0.95*12 = 11.4 floors to 11, the last card.
        return cards.get((int)(Math.floor(Math.random()*cards.size())));
    }


    protected void beginActivity(Class<?> activityClass) {
        Intent intent = new Intent(this, activityClass);
        startActivity(intent);
    }

    protected void showToast(String str){
        Toast.makeText(this,str,Toast.LENGTH_SHORT).show();
    }



}
