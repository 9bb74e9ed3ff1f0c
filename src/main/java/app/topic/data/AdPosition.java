package app.topic.data;

/**
 * A row of the ad_positions table: whether the ad at that page and position is shown.
 */
public class AdPosition {
    public boolean isShow;
}
