// A small stand-in for the Mobile Ads version-info parcel (SafeParcel fields 2-6), written from its callers.
package ads;

public final class VersionInfoParcel {
    public final String afmaVersion;
    public final int buddyApkVersion;
    public final int clientJarVersion;
    public final boolean isClientJar;
    public final boolean isLiteSdk;

    public VersionInfoParcel(String afmaVersion, int buddyApkVersion, int clientJarVersion, boolean isClientJar, boolean isLiteSdk) {
        this.afmaVersion = afmaVersion;
        this.buddyApkVersion = buddyApkVersion;
        this.clientJarVersion = clientJarVersion;
        this.isClientJar = isClientJar;
        this.isLiteSdk = isLiteSdk;
    }
}
