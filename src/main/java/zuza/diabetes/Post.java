package zuza.diabetes;

/**
 * One post of a Sidebar screen: a title and its body, shown as one row of the list.
 */
public class Post {
    private final String postTitle;
    private final String postSubTitle;

    public Post(String postTitle, String postSubTitle) {
        this.postTitle = postTitle;
        this.postSubTitle = postSubTitle;
    }

    public String getPostTitle() {
        return postTitle;
    }

    public String getPostSubTitle() {
        return postSubTitle;
    }
}
