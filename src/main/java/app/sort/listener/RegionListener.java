package app.sort.listener;

/**
 * @Description 城市选中的监听
 */
public interface RegionListener {
    //type：判断是城市还是区，id:对应的某个区域
    void onRegionSelected(int type, int id);
}
