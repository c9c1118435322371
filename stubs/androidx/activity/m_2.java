// Renamed library piece (androidx.activity ComponentActivity, R8 name): the real class.
package androidx.activity;

public class m_2 extends ComponentActivity {
}
