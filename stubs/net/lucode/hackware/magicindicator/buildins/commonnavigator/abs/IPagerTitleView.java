// Stand-in for MagicIndicator's IPagerTitleView: a tab title.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

public interface IPagerTitleView {
    /** Shows the selected colour over [from, to] (fractions of the title's width); [0,0] = not selected. */
    void setSelectedPart(float from, float to);
}
