/*
 * The two row kinds the ring bill list tells apart.
 */
package com.obsadex.ringelves.repository.bean

/**
 * Kind of a RingBillBean row: a real ring bill or the row that creates one.
 */
enum class RingBillTypeEnum {
    RING_BILL,
    CREATE
}
