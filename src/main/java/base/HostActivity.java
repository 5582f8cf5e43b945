package base;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The activity base that the screens and their listeners share.
 */
public class HostActivity extends AppCompatActivity {
}
