// Stand-in for an ads SDK presenter: shows its ad when present() is called.
package inputfield;

public interface AdPresenter {
    void present();
}
