/*
 * Holds four optional text fields and can build them from one '#'-separated string.
 */
package com.ixrovel.themelibrary

data class EditModel( val title:String? = null,
                      val type:String ? = null,
                      val url:String? = null,
                      val nameID:String? = null
){


    companion object{
        /**
         * Takes the first four parts in order and ignores any extras; null, empty or under four
         * parts give null, so "a#b#c" yields null.
         */
        fun setModelLendingValue(value: String?) : EditModel?  {
            try {
                if(value != null && value.isNotEmpty()){
                    val data = value.split("#")
                    return if(data.size > 3) {
                        EditModel(data[0],data[1],data[2],data[3])
                    }else{
                        null
                    }
                }
            }catch (e : Exception){}
            return null

        }
    }
}
