package com.obralio.floatingtunes.musicplayer.extensions

import com.obralio.floatingtunes.musicplayer.bean.ArtistBean
import com.obralio.floatingtunes.musicplayer.bean.FavoriteRadioBean
import com.obralio.floatingtunes.musicplayer.bean.FavoriteSingerBean
import com.obralio.floatingtunes.musicplayer.bean.MusicBean

/**
 * Copy the video_id, title, sub_title, thumbnail and views properties of a
 * MusicBean object from a FavoriteRadioBean object (the receiver).
 *
 * @param bean The MusicBean object to populate.
 */
fun FavoriteRadioBean.convertBy(bean: MusicBean) {
    bean.video_id = this.video_id
    bean.title = this.title
    // The field names differ here: channeltitle fills sub_title, and view_count fills views.
    bean.sub_title = this.channeltitle
    bean.thumbnail = this.thumbnail
    bean.views = this.view_count
}

/**
 * Set the name, thumbnail, viewCount, and id properties of an ArtistBean object
 * from a FavoriteSingerBean object. This is an extension function, meaning that
 * it can be called on an existing ArtistBean object.
 *
 * @param favoriteSingerBean A FavoriteSingerBean object that contains the data to
 * be used to populate the ArtistBean object.
 */
fun ArtistBean.convertBy(favoriteSingerBean: FavoriteSingerBean) {
    this.name = favoriteSingerBean.name
    this.thumbnail = favoriteSingerBean.thumbnail
    // viewCount comes from total_plays, so it counts plays rather than views.
    this.viewCount = favoriteSingerBean.total_plays
    // id takes the singer's top_song value, not an id of the singer.
    this.id = favoriteSingerBean.top_song
}
