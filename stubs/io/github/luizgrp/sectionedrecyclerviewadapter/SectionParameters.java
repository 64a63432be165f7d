// Replacement for SectionedRecyclerViewAdapter 1.x (no registry here serves it): SectionParameters, the members the photo lists call.
package io.github.luizgrp.sectionedrecyclerviewadapter;

/**
 * The layouts of a {@link Section}, in the sectioned-list library's own names (its artifact is
 * not served by the Maven repository this build reaches, so the members the app calls are here).
 */
public final class SectionParameters {
    final int itemResourceId;
    final Integer headerResourceId;

    private SectionParameters(Builder builder) {
        itemResourceId = builder.itemResourceId;
        headerResourceId = builder.headerResourceId;
    }

    public static class Builder {
        private final int itemResourceId;
        private Integer headerResourceId;

        public Builder(int itemResourceId) {
            this.itemResourceId = itemResourceId;
        }

        public Builder headerResourceId(int headerResourceId) {
            this.headerResourceId = headerResourceId;
            return this;
        }

        public SectionParameters build() {
            return new SectionParameters(this);
        }
    }
}
