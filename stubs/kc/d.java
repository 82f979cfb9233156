// Stand-in for MagicIndicator's IPagerTitleView (obfuscated kc.d): a tab title.
package kc;

public interface d {
    /** Shows the selected colour over [from, to] (fractions of the title's width); [0,0] = not selected. */
    void setSelectedPart(float from, float to);
}
