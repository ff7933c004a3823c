package jsk.studio.model;

/**
 * Holds the privacy, terms and icon links; iconLink can be set but has no getter.
 */
public class LinkInfo {

    private String privacyLink;
    private String termsLink;
    private String iconLink;

    public String getPrivacyLink() {
        return privacyLink;
    }

    public void setPrivacyLink(String privacyLink) {
        this.privacyLink = privacyLink;
    }

    public String getTermsLink() {
        return termsLink;
    }

    public void setTermsLink(String termsLink) {
        this.termsLink = termsLink;
    }

    public void setIconLink(String iconLink) {
        this.iconLink = iconLink;
    }
}
