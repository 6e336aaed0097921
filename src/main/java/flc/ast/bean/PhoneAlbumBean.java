/*
 * Holds the data for the album screens. PhoneAlbumBean groups photo entries under a time label,
 * and ClassBean is one photo. Both extend SelBean, whose selected flag the adapters read, and
 * @Keep preserves them through code shrinking.
 */
package flc.ast.bean;

import androidx.annotation.Keep;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.bean.SelBean;

@Keep
public class PhoneAlbumBean extends SelBean {

    private String time;
    /**
     * Held and returned by reference, so changes made through getClassBeanList alter this album
     * directly.
     */
    private List<ClassBean> classBeanList;

    public PhoneAlbumBean(String time, List<ClassBean> classBeanList) {
        this.time = time;
        this.classBeanList = classBeanList;
    }

    public String getTime() {
        return time;
    }

    public List<ClassBean> getClassBeanList() {
        return classBeanList;
    }

    /**
     * Copies the list but not its elements, so the ClassBean objects are shared and selecting a
     * photo in the copy also selects it here. The copy is a new instance, so this album's own flag
     * is not carried over. A null list throws NullPointerException.
     */
    public PhoneAlbumBean lightCopy() {
        List<ClassBean> classBeans = new ArrayList<>(classBeanList);
        return new PhoneAlbumBean(time, classBeans);
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setClassBeanList(List<ClassBean> classBeanList) {
        this.classBeanList = classBeanList;
    }

    /**
     * One photo, with a display name, a file path that AlbumChildAdapter loads with Glide, and a
     * shoot time.
     */
    @Keep
    public static class ClassBean extends SelBean {

        private String name;
        private String path;
        private long shootTime;

        public ClassBean(String name, String path, long shootTime) {
            this.name = name;
            this.path = path;
            this.shootTime = shootTime;
        }

        public String getName() {
            return name;
        }

        public String getPath() {
            return path;
        }

        public long getShootTime() {
            return shootTime;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setPath(String path) {
            this.path = path;
        }

        public void setShootTime(long shootTime) {
            this.shootTime = shootTime;
        }
    }

}
