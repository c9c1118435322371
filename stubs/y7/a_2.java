// Stand-in for Firebase components' Component (renamed fields a..g; f is the factory).
package y7;

import components.Component;
import components.InstanceFactory;

public final class a_2 extends Component {
    public final String a;
    public final Object b, c, d, e, g;
    public final InstanceFactory f;

    public a_2(String name, Object b, Object c, Object d, Object e, InstanceFactory factory, Object g) {
        super(factory);
        this.a = name;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = factory;
        this.g = g;
    }
}
