package app.dispatch;

/**
 * Click listener for the item sheet; {@code action} selects which sheet handler runs.
 */
public final class SheetActionClickListener implements android.view.View.OnClickListener {

    public final int action;
    public final com.pelbemex.android.base.ItemMoreBottomSheet sheet;
    public final com.pelbemex.android.model.article.Article article;

    public SheetActionClickListener(com.pelbemex.android.model.article.Article article, com.pelbemex.android.base.ItemMoreBottomSheet sheet, int action) {
        this.action = action;
        this.article = article;
        this.sheet = sheet;
    }

    @Override
    public final void onClick(android.view.View v) {
        // 0 and 1 pick the primary and secondary handlers. Anything else, including the 2 set by
        // the two-argument constructor, runs the default handler.
        switch (action) {
            case 0:
                com.pelbemex.android.base.ItemMoreBottomSheet.onPrimaryActionClick(sheet, article, v);
                return;
            case 1:
                com.pelbemex.android.base.ItemMoreBottomSheet.onSecondaryActionClick(sheet, article, v);
                return;
            default:
                com.pelbemex.android.base.ItemMoreBottomSheet.onDefaultActionClick(sheet, article, v);
        }
    }

    /**
     * Takes the sheet before the article, the reverse of the other constructor, and always selects
     * the default handler.
     */
    public SheetActionClickListener(com.pelbemex.android.base.ItemMoreBottomSheet sheet, com.pelbemex.android.model.article.Article article) {
        this.action = 2;
        this.sheet = sheet;
        this.article = article;
    }
}
