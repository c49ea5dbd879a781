package org.osmdroid.wms;

public final class R {
    private R() {}
    public static final class drawable {
        public static final int bonuspack_bubble=0x7f08009a;
        public static final int btn_moreinfo=0x7f0800a1;
        public static final int center=0x7f0800aa;
        public static final int ic_menu_compass=0x7f080196;
        public static final int ic_menu_mapmode=0x7f080197;
        public static final int ic_menu_mylocation=0x7f080198;
        public static final int ic_menu_offline=0x7f080199;
        public static final int marker_default=0x7f0801f6;
        public static final int marker_default_focused_base=0x7f0801f7;
        public static final int moreinfo_arrow=0x7f080203;
        public static final int moreinfo_arrow_pressed=0x7f080204;
        public static final int navto_small=0x7f08022f;
        public static final int next=0x7f080231;
        public static final int osm_ic_center_map=0x7f080240;
        public static final int osm_ic_follow_me=0x7f080241;
        public static final int osm_ic_follow_me_on=0x7f080242;
        public static final int osm_ic_ic_map_ortho=0x7f080243;
        public static final int person=0x7f080244;
        public static final int previous=0x7f08024b;
        public static final int round_navigation_white_48=0x7f080254;
        public static final int sharp_add_black_36=0x7f08025f;
        public static final int sharp_remove_black_36=0x7f080260;
        public static final int twotone_navigation_black_48=0x7f08027e;
        public static final int zoom_in=0x7f08028c;
        public static final int zoom_out=0x7f08028d;
        private drawable() {}
    }
    public static final class id {
        public static final int bubble_description=0x7f090117;
        public static final int bubble_image=0x7f090118;
        public static final int bubble_moreinfo=0x7f090119;
        public static final int bubble_subdescription=0x7f09011a;
        public static final int bubble_title=0x7f09011b;
        private id() {}
    }
    public static final class layout {
        public static final int bonuspack_bubble=0x7f0c0049;
        private layout() {}
    }
    public static final class string {
        public static final int about=0x7f13001c;
        public static final int about_message=0x7f13001f;
        public static final int base=0x7f130099;
        public static final int base_nl=0x7f13009a;
        public static final int bing=0x7f13009f;
        public static final int cacheManagerCancelBody=0x7f1300bc;
        public static final int cacheManagerCancelTitle=0x7f1300bd;
        public static final int cacheManagerCleanFailed=0x7f1300be;
        public static final int cacheManagerCleaningTitle=0x7f1300bf;
        public static final int cacheManagerDownloadingTitle=0x7f1300c0;
        public static final int cacheManagerFailed=0x7f1300c1;
        public static final int cacheManagerHandlingMessage=0x7f1300c2;
        public static final int cacheManagerNo=0x7f1300c3;
        public static final int cacheManagerUnsupportedSource=0x7f1300c4;
        public static final int cacheManagerYes=0x7f1300c5;
        public static final int compass=0x7f130161;
        public static final int cyclemap=0x7f130197;
        public static final int fiets_nl=0x7f130239;
        public static final int first_fix_message=0x7f130248;
        public static final int format_distance_feet=0x7f130255;
        public static final int format_distance_kilometers=0x7f130256;
        public static final int format_distance_meters=0x7f130257;
        public static final int format_distance_miles=0x7f130258;
        public static final int format_distance_nautical_miles=0x7f130259;
        public static final int format_distance_only_foot=0x7f13025a;
        public static final int format_distance_only_kilometer=0x7f13025b;
        public static final int format_distance_only_meter=0x7f13025c;
        public static final int format_distance_only_mile=0x7f13025d;
        public static final int format_distance_only_nautical_mile=0x7f13025e;
        public static final int format_distance_value_unit=0x7f13025f;
        public static final int hills=0x7f1302c7;
        public static final int map_mode=0x7f13036f;
        public static final int mapbox=0x7f130371;
        public static final int mapnik=0x7f130374;
        public static final int mapquest_aerial=0x7f130375;
        public static final int mapquest_osm=0x7f130376;
        public static final int my_location=0x7f1303f3;
        public static final int offline=0x7f130462;
        public static final int public_transport=0x7f1304a8;
        public static final int roads_nl=0x7f1304ce;
        public static final int samples=0x7f1304da;
        public static final int set_mode_hide_me=0x7f130517;
        public static final int set_mode_offline=0x7f130518;
        public static final int set_mode_online=0x7f130519;
        public static final int set_mode_show_me=0x7f13051a;
        public static final int snapshot=0x7f13053a;
        public static final int states=0x7f13054c;
        public static final int topo=0x7f1305ca;
        public static final int unknown=0x7f1305f9;
        private string() {}
    }
}
