/*
 * Callbacks keyed by article id; MainActivity routes them to ads and favourites.
 */
package app.api.model;

public interface ArticleActionListener {
    void onArticleRemoved(int articleId);

    void onArticleChanged(int articleId, Article article);
}
