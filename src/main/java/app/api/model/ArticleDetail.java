package app.api.model;

/**
 * One section of an article: a title and its HTML content.
 */
public class ArticleDetail {
    public String title;
    public String content;
}
