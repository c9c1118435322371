// Stand-in for Firebase's FirebaseInstallations (renamed): a local installation id and an empty auth token.
package x8;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.UUID;

public final class c_2 implements d_2 {
    public static final class Token {
        public final String a;

        public Token(String token) {
            this.a = token;
        }
    }

    private final String id = UUID.randomUUID().toString();

    // getToken(false)
    public Task<Token> f() {
        return Tasks.forResult(new Token(""));
    }

    // getId()
    public Task<String> d() {
        return Tasks.forResult(id);
    }
}
