package net.welbevel.ajsl.persistence.entity;

import java.io.Serializable;
import java.util.Collection;

/**
 * ENTITY is bounded by the raw NestedSet type; implementors pass their own class so parent and
 * children stay typed.
 */
public interface NestedSet<ENTITY extends NestedSet, KEY_TYPE extends Serializable>
        extends IdEntity<KEY_TYPE> {

    public ENTITY getParent();

    public void setParent(ENTITY parent);

    public Collection<ENTITY> getChildren();

    void addChild(ENTITY entity);

    ENTITY removeChild(ENTITY entity);

    public ENTITY getNsThread();

    public void setNsThread(ENTITY nsThread);

    /**
     * Boxed Long, so either bound may be null.
     */
    public Long getNsLeft();

    public void setNsLeft(Long nsLeft);

    public Long getNsRight();

    public void setNsRight(Long nsRight);

    /**
     * @return immediate children count of the current node in the tree
     */
    public int directChildCount();

    /**
     * @return total children count including ALL nested children nodes
     */
    public int totalChildCount();

}
