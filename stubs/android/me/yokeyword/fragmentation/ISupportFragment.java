// Stand-in for the Fragmentation library's ISupportFragment (not served): a fragment its hosts can load.
package me.yokeyword.fragmentation;

public interface ISupportFragment {
}
