// Stand-in for the AdMob SDK's ad request, which is not rebuilt here.
package unnamed;

public class AdRequest {
    private AdRequest() {
    }

    public static class AdRequestBuilder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
