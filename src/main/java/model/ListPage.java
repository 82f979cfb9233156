package model;

import java.util.List;

/**
 * One page of a list response: its items and the total page count (also imported as PageData).
 * Java, so beans override getList()/getAllPageNum() and Kotlin callers read list/allPageNum.
 */
public interface ListPage<IB> {
    /**
     * Items of this page only; getAllPageNum gives the total page count.
     */
    List<IB> getList();

    int getAllPageNum();
}
