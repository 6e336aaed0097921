// Stand-in for the maker's library (stark.common), written from the app's calls.
package stark.common.bean;

import stark.common.basic.bean.SelBean;

/**
 * One item of the resource service. createAt is an ISO zoned date-time, e.g. 2024-05-01T10:00:00+08:00.
 */
public class StkResBean extends SelBean {

    private String name;
    private String url;
    private String thumbUrl;
    private String createAt;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getThumbUrl() {
        return thumbUrl;
    }

    public void setThumbUrl(String thumbUrl) {
        this.thumbUrl = thumbUrl;
    }

    public String getCreateAt() {
        return createAt;
    }

    public void setCreateAt(String createAt) {
        this.createAt = createAt;
    }
}
