package cross.run.app.common.bean;

/**
 * One banner of BannerSwitch; extra carries what a tap on it opens.
 */
public class BannerInfo {
	private String action;
	private String bannerType;
	private String imageUrl;
	public Object extra;

	public void setAction(String action) {
		this.action = action;
	}

	public void setBannerType(String bannerType) {
		this.bannerType = bannerType;
	}

	public String getImageUrl() {
		return imageUrl;
	}

	public void setImageUrl(String imageUrl) {
		this.imageUrl = imageUrl;
	}
}
