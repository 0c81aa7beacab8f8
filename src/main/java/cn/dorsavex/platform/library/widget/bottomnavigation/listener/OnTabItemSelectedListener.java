package cn.dorsavex.platform.library.widget.bottomnavigation.listener;

public interface OnTabItemSelectedListener {
    /** The item at index was selected; old is the one selected before. */
    void onSelected(int index, int old);

    /** The selected item at index was selected again. */
    void onRepeat(int index);
}
