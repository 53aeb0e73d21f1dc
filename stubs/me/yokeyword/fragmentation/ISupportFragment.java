// Stand-in for the Fragmentation library: the page type that start() takes.
package me.yokeyword.fragmentation;

public interface ISupportFragment {
}
