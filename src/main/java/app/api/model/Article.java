package app.api.model;

/**
 * A topic as the API sends it.
 */
public class Article {
    public int id;
    public String title;
    public String subTitle;
    public String image;
    public String expertName;
    public Expert expert;

    public static class Expert {
        public String image;
    }
}
