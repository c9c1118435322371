// Renamed library piece (Cast internal CastUtils): int array and list conversions.
package app.cast;

import java.util.ArrayList;
import java.util.List;

public final class CastUtils {
    public static ArrayList<Integer> toIntegerList(int[] values) {
        ArrayList<Integer> list = new ArrayList<>();
        for (int v : values) list.add(v);
        return list;
    }

    public static int[] toIntArray(List<Integer> list) {
        int[] values = new int[list.size()];
        for (int i = 0; i < values.length; i++) values[i] = list.get(i);
        return values;
    }
}
