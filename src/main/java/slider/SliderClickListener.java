/*
 * Callback that receives the SliderView that was clicked.
 */
package slider;

public interface SliderClickListener {
    void onSliderClick(SliderView sliderView);
}
