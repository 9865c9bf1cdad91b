package ae.torvevik.dawak;

// Stands in for data-binding compiler output: the BR ids the bindings name (0 is the whole-object id).
public class BR {
    public static final int _all = 0;
}
