package kotlin.collections;

import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.SortedMap;

import kotlin.Pair;

public abstract class MapsKt extends MapsKt___MapsKt {
  /**
   * Throws NoSuchElementException when key is absent.
   */
  public static Object a(Map map, String key) {
    return MapsKt__MapsKt.getValue(map, key);
  }

  public static Map b(LinkedHashMap map, Pair pair) {
    return MapsKt__MapsKt.plus(map, pair);
  }

  /**
   * Entries come out in comparator order, not insertion order.
   */
  public static SortedMap c(LinkedHashMap map, Comparator comparator) {
    return MapsKt__MapsJVMKt.toSortedMap(map, comparator);
  }
}
