/*
 * Holds five constant groups of resource ids as public int arrays, each listed in ascending
 * numeric order.
 */
package di;

public abstract class StyleableIds {
    public static final int[] idGroupA = {2130968629, 2130968794, 2130969018, 2130969072, 2130969302, 2130969455};
    public static final int[] idGroupB = {2130969024, 2130969097, 2130969310, 2130969725, 2130970055};
    public static final int[] idGroupC = {2130969239, 2130969577};
    public static final int[] idGroupD = {2130969037, 2130969038, 2130969943, 2130970004, 2130970005};
    public static final int[] idGroupE = {2130969145, 2130969758, 2130969817};
}
