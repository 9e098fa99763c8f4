// Stand-in for the outside "more apps" screen: a plain page that says what it stands for.
package funny.vn.iamsurethiswillwork;

import android.app.Fragment;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

public class GetMoreAppsFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        TextView view = new TextView(getActivity());
        view.setText("More apps");
        view.setGravity(Gravity.CENTER);
        view.setBackgroundColor(Color.WHITE);
        // Keeps taps from reaching the screen below.
        view.setClickable(true);
        return view;
    }
}
