// Renamed Firebase components piece (ComponentRegistrarProcessor).
package y7;

import com.google.firebase.components.ComponentRegistrar;

import java.util.List;

public interface e_2 {
    List<a_2> c(ComponentRegistrar registrar);
}
