/*
 * Holds a player id string beside an integer id that defaults to 1.
 */
package ae.torvevik.dawak.model.schema.room_db_tables

data class CommonSettings(
    var id : Int = 1,
    var playerId:String = ""
)
