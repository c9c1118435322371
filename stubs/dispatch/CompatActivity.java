// Renamed library piece (androidx.appcompat AppCompatActivity): the real activity, plus its R8-named members.
package dispatch;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.j0_2;

public class CompatActivity extends AppCompatActivity {
    // ~FragmentActivity.mFragments: s() ~ getSupportFragmentManager().
    public final Fragments S = new Fragments();

    public final class Fragments {
        public j0_2 s() { return new j0_2(getSupportFragmentManager()); }
    }

    public ActionBarCompat getBar() {
        ActionBar bar = getSupportActionBar();
        return bar == null ? null : new ActionBarCompat(bar);
    }
}
