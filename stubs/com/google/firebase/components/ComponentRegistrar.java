// Stand-in for Firebase's ComponentRegistrar: the components a library registers.
package com.google.firebase.components;

import java.util.List;

public interface ComponentRegistrar {
    List<y7.a_2> getComponents();
}
