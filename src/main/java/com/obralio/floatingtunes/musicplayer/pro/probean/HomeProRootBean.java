/*
 * Models the decoded home-feed reply: a top-level object with status, message, region and
 * page-count fields whose data array becomes a list of sections, each section holding its own list
 * of item entries. Gson fills fields by the @SerializedName keys, and the two nested section and
 * item classes also implement Android Parcelable so they can be passed between components.
 * Parceling is hand-written: each Parcel constructor must read values in exactly the order its
 * writeToParcel writes them. A section writes its items through the item class's CREATOR, so the
 * two classes form one nested wire format. The outer class itself is not Parcelable.
 */
package com.obralio.floatingtunes.musicplayer.pro.probean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class HomeProRootBean {

    @SerializedName("status")
    private int status;
    @SerializedName("guideimg")
    private String guideimg;
    @SerializedName("ip_2_country")
    private String ip2Country;
    @SerializedName("msg")
    private String msg;
    @SerializedName("region")
    private String region;
    @SerializedName("region_tag")
    private String regionTag;
    /**
     * pagecnt is stored as received; no code here relates it to the size of itemList.
     */
    @SerializedName("pagecnt")
    private int pagecnt;
    /**
     * The JSON key data is bound to a field named itemList, so field and key names differ; null
     * when the key is absent.
     */
    @SerializedName("data")
    private List<ProHomeItemData> itemList;

    public String getGuideimg() {
        return guideimg;
    }

    public String getIp2Country() {
        return ip2Country;
    }

    public List<ProHomeItemData> getItemList() {
        return itemList;
    }

    public String getMsg() {
        return msg;
    }

    public int getPagecnt() {
        return pagecnt;
    }

    public String getRegion() {
        return region;
    }

    public String getRegionTag() {
        return regionTag;
    }

    public int getStatus() {
        return status;
    }

    public void setGuideimg(String guideimg) {
        this.guideimg = guideimg;
    }

    public void setIp2Country(String ip2Country) {
        this.ip2Country = ip2Country;
    }

    public void setItemList(List<ProHomeItemData> itemList) {
        this.itemList = itemList;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setPagecnt(int pagecnt) {
        this.pagecnt = pagecnt;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public void setRegionTag(String regionTag) {
        this.regionTag = regionTag;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * One feed section. Being static nested, it can exist without an outer instance, and its only
     * constructor takes a Parcel, so there is no no-argument constructor.
     */
    public static class ProHomeItemData implements Parcelable {

        /**
         * order is the only int in the section and travels through readInt/writeInt; every other
         * scalar is a string.
         */
        @SerializedName("order")
        private int order;
        @SerializedName("name")
        private String name;
        @SerializedName("data_type")
        private String dataType;
        @SerializedName("module_key")
        private String moduleKey;
        @SerializedName("playlist_key")
        private String playlistKey;
        @SerializedName("display_type")
        private String displayType;
        @SerializedName("open_mode")
        private String openMode;
        @SerializedName("open_mode_value")
        private String openModeValue;
        @SerializedName("seeall")
        private String seeall;
        @SerializedName("seeall_value")
        private String seeallValue;
        /**
         * Items of the section. They are parceled last, after all scalar fields, so a new field
         * must have its read and write inserted before this list in both methods.
         */
        @SerializedName("data")
        private List<ProItemData> dataList;


        /**
         * Reads the 11 scalar values and then the item list in the fixed sequence writeToParcel
         * uses. A Parcel carries no field names, so one mismatch shifts every later value into the
         * wrong field; for example, swapping the first two readString calls would put displayType
         * into dataType and dataType into displayType.
         */
        public ProHomeItemData(Parcel in) {
            dataType = in.readString();
            displayType = in.readString();
            moduleKey = in.readString();
            name = in.readString();
            openMode = in.readString();
            openModeValue = in.readString();
            order = in.readInt();
            playlistKey = in.readString();
            // secname is declared at the bottom of the class but sits ninth in the parcel
            // sequence, between playlistKey and seeall; its position here, not its declaration, is
            // what must match writeToParcel.
            secname = in.readString();
            seeall = in.readString();
            seeallValue = in.readString();
            // createTypedArrayList rebuilds each item with ProItemData.CREATOR; a list written as
            // null comes back as null, and an empty list comes back as an empty ArrayList.
            dataList = in.createTypedArrayList(ProItemData.CREATOR);
        }

        /**
         * Writes in the same order the Parcel constructor reads; the flags argument is not
         * consulted.
         */
        @Override
        public void writeToParcel(Parcel parcel, int flags) {
            parcel.writeString(dataType);
            parcel.writeString(displayType);
            parcel.writeString(moduleKey);
            parcel.writeString(name);
            parcel.writeString(openMode);
            parcel.writeString(openModeValue);
            parcel.writeInt(order);
            parcel.writeString(playlistKey);
            parcel.writeString(secname);
            parcel.writeString(seeall);
            parcel.writeString(seeallValue);
            // writeTypedList writes the element count, or -1 when dataList is null, followed by
            // each item through ProItemData.writeToParcel.
            parcel.writeTypedList(dataList);
        }

        /**
         * Returns 0 because no field holds a file descriptor.
         */
        @Override
        public int describeContents() {
            return 0;
        }


        /**
         * Android looks up this public static field named CREATOR to unparcel the class;
         * createFromParcel delegates to the Parcel constructor, and newArray returns a typed array
         * of the requested size.
         */
        public static final Creator<ProHomeItemData> CREATOR = new Creator<ProHomeItemData>() {
            @Override
            public ProHomeItemData createFromParcel(Parcel in) {
                return new ProHomeItemData(in);
            }

            @Override
            public ProHomeItemData[] newArray(int size) {
                return new ProHomeItemData[size];
            }
        };

        public List<ProItemData> getDataList() {
            return dataList;
        }

        public String getDataType() {
            return dataType;
        }

        public String getDisplayType() {
            return displayType;
        }

        public String getModuleKey() {
            return moduleKey;
        }

        public String getName() {
            return name;
        }

        public String getOpenMode() {
            return openMode;
        }

        public String getOpenModeValue() {
            return openModeValue;
        }

        public int getOrder() {
            return order;
        }

        public String getPlaylistKey() {
            return playlistKey;
        }

        public String getSecname() {
            return secname;
        }

        public String getSeeall() {
            return seeall;
        }

        public String getSeeallValue() {
            return seeallValue;
        }

        public void setDataList(List<ProItemData> dataList) {
            this.dataList = dataList;
        }

        public void setDataType(String dataType) {
            this.dataType = dataType;
        }

        public void setDisplayType(String displayType) {
            this.displayType = displayType;
        }

        public void setModuleKey(String moduleKey) {
            this.moduleKey = moduleKey;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setOpenMode(String openMode) {
            this.openMode = openMode;
        }

        public void setOpenModeValue(String openModeValue) {
            this.openModeValue = openModeValue;
        }

        public void setOrder(int order) {
            this.order = order;
        }

        public void setPlaylistKey(String playlistKey) {
            this.playlistKey = playlistKey;
        }

        public void setSecname(String secname) {
            this.secname = secname;
        }

        public void setSeeall(String seeall) {
            this.seeall = seeall;
        }

        public void setSeeallValue(String seeallValue) {
            this.seeallValue = seeallValue;
        }

        /**
         * Mapped from the secname key; see the Parcel constructor for its place in the parcel
         * order.
         */
        @SerializedName("secname")
        private String secname;
    }

    /**
     * One item inside a section, holding 18 string values. Like the section class it is static
     * nested and is only constructed from a Parcel.
     */
    public static class ProItemData implements Parcelable {

        /**
         * Reads all 18 strings in a fixed order that differs from the field declaration order
         * below; writeToParcel must list them in the same order, cover first and api_value last.
         */
        public ProItemData(Parcel in) {
            cover = in.readString();
            createTime = in.readString();
            creatorId = in.readString();
            desc = in.readString();
            id = in.readString();
            name = in.readString();
            playCnts = in.readString();
            status = in.readString();
            tag = in.readString();
            tagId = in.readString();
            type = in.readString();
            // The last seven values use underscore names matching their JSON keys, and their
            // accessors keep those names (getArtist_name, getYoutube_id).
            artist_name = in.readString();
            length = in.readString();
            youtube_id = in.readString();
            yid = in.readString();
            playlist_key = in.readString();
            module_key = in.readString();
            api_value = in.readString();
        }

        /**
         * Mirror of the Parcel constructor: each writeString here pairs with the readString at the
         * same position, and a null string is written and read back as null.
         */
        @Override
        public void writeToParcel(Parcel parcel, int flags) {
            parcel.writeString(cover);
            parcel.writeString(createTime);
            parcel.writeString(creatorId);
            parcel.writeString(desc);
            parcel.writeString(id);
            parcel.writeString(name);
            parcel.writeString(playCnts);
            parcel.writeString(status);
            parcel.writeString(tag);
            parcel.writeString(tagId);
            parcel.writeString(type);
            parcel.writeString(artist_name);
            parcel.writeString(length);
            parcel.writeString(youtube_id);
            parcel.writeString(yid);
            parcel.writeString(playlist_key);
            parcel.writeString(module_key);
            parcel.writeString(api_value);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Used both when Android unparcels a ProItemData directly and by the section class's
         * createTypedArrayList.
         */
        public static final Creator<ProItemData> CREATOR = new Creator<ProItemData>() {
            @Override
            public ProItemData createFromParcel(Parcel in) {
                return new ProItemData(in);
            }

            @Override
            public ProItemData[] newArray(int size) {
                return new ProItemData[size];
            }
        };

        public String getApi_value() {
            return api_value;
        }

        public String getArtist_name() {
            return artist_name;
        }

        public String getCover() {
            return cover;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getCreatorId() {
            return creatorId;
        }

        public String getDesc() {
            return desc;
        }

        public String getId() {
            return id;
        }

        public String getLength() {
            return length;
        }

        public String getModule_key() {
            return module_key;
        }

        public String getName() {
            return name;
        }

        public String getPlayCnts() {
            return playCnts;
        }

        public String getPlaylist_key() {
            return playlist_key;
        }

        public String getStatus() {
            return status;
        }

        public String getTag() {
            return tag;
        }

        public String getTagId() {
            return tagId;
        }

        public String getType() {
            return type;
        }

        public String getYid() {
            return yid;
        }

        public String getYoutube_id() {
            return youtube_id;
        }

        public void setApi_value(String api_value) {
            this.api_value = api_value;
        }

        public void setArtist_name(String artist_name) {
            this.artist_name = artist_name;
        }

        public void setCover(String cover) {
            this.cover = cover;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setCreatorId(String creatorId) {
            this.creatorId = creatorId;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setLength(String length) {
            this.length = length;
        }

        public void setModule_key(String module_key) {
            this.module_key = module_key;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setPlayCnts(String playCnts) {
            this.playCnts = playCnts;
        }

        public void setPlaylist_key(String playlist_key) {
            this.playlist_key = playlist_key;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public void setTag(String tag) {
            this.tag = tag;
        }

        public void setTagId(String tagId) {
            this.tagId = tagId;
        }

        public void setType(String type) {
            this.type = type;
        }

        public void setYid(String yid) {
            this.yid = yid;
        }

        public void setYoutube_id(String youtube_id) {
            this.youtube_id = youtube_id;
        }

        /**
         * Fields are declared after the methods and in an order unrelated to the parcel layout;
         * Gson binds them by annotation, so reordering them changes neither the JSON mapping nor
         * the parcel format.
         */
        @SerializedName("id")
        private String id;
        @SerializedName("cover")
        private String cover;
        @SerializedName("create_time")
        private String createTime;
        /**
         * length is a String here, unlike the int length of the song entries in the video-playlist
         * reply, so any duration arithmetic needs parsing first.
         */
        @SerializedName("length")
        private String length;
        @SerializedName("yid")
        private String yid;
        @SerializedName("creator_id")
        private String creatorId;
        @SerializedName("desc")
        private String desc;
        @SerializedName("name")
        private String name;
        @SerializedName("play_cnts")
        private String playCnts;
        @SerializedName("status")
        private String status;
        @SerializedName("tag")
        private String tag;
        @SerializedName("tag_id")
        private String tagId;
        @SerializedName("type")
        private String type;
        @SerializedName("artist_name")
        private String artist_name;
        @SerializedName("youtube_id")
        private String youtube_id;
        @SerializedName("playlist_key")
        private String playlist_key;
        @SerializedName("module_key")
        private String module_key;
        @SerializedName("api_value")
        private String api_value;
    }
}
