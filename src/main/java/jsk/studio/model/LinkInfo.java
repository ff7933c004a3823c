package jsk.studio.model;

/**
 * One house banner: its image URL, the link it opens and its name; the name can be set but has
 * no getter.
 */
public class LinkInfo {

    private String bannerUrl;
    private String adLink;
    private String adName;

    public String getBannerUrl() {
        return bannerUrl;
    }

    public void setBannerUrl(String bannerUrl) {
        this.bannerUrl = bannerUrl;
    }

    public String getAdLink() {
        return adLink;
    }

    public void setAdLink(String adLink) {
        this.adLink = adLink;
    }

    public void setAdName(String adName) {
        this.adName = adName;
    }
}
