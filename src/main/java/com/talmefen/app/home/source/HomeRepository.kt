/*
 * Wraps each home-screen card, bill and version request in the inherited net block, returning an
 * ApiResult typed to that endpoint's bean. Every method is a stateless suspend call, and most take
 * the card's iccid as their only key.
 */
package com.talmefen.app.home.source

import com.talmefen.app.data.repository.request.HttpRequestManger
import com.talmefen.app.home.bean.CardInfoBean
import com.talmefen.app.home.bean.CardListBean
import com.talmefen.app.home.bean.CardMessageBean
import com.talmefen.app.home.bean.PreCardTipsBean
import com.talmefen.app.personal.bean.VersionBean
import com.milarix.basemvvm.base.repository.BaseRepository
import result.ApiResult

/*
 *Title:主页数据处理扩展类
 */
class HomeRepository : BaseRepository() {

    /**
     * 查询卡列表
     * CardListBean
     */
    suspend fun getCardList(): ApiResult<List<CardListBean>> {
        // Takes no iccid, and its CardListBean items match the type getPreCardFlagInfo returns for
        // one card.
        return net {
            HttpRequestManger.getApiServiceLazy().listCards()
        }
    }

    /**
     * 获取主页流量卡信息
     */
    suspend fun getCardMsgHome(iccid: String): ApiResult<CardMessageBean> {
        return net {
            HttpRequestManger.getApiServiceLazy().queryMobileCardMsg(iccid)
        }
    }

    /**
     * 获取卡片详情-详情
     */
    suspend fun getCardMsgV4(iccid: String): ApiResult<CardInfoBean> {
        // Unlike getCardMsgHome, this calls queryCardInfo and yields CardInfoBean rather than
        // CardMessageBean.
        return net {
            HttpRequestManger.getApiServiceLazy().queryCardInfo(iccid)
        }
    }


    /**
     * 获取预卡标识信息
     */
    suspend fun getPreCardFlagInfo(iccid: String): ApiResult<CardListBean> {
        return net {
            HttpRequestManger.getApiServiceLazy().getCardDetails(iccid)
        }
    }

    /**
     * 获取预卡提示信息
     */
    suspend fun getPreCardTip(iccid: String): ApiResult<PreCardTipsBean> {
        return net {
            HttpRequestManger.getApiServiceLazy().getCardTips(iccid)
        }
    }

    /**
     * 获取下期账单信息
     */
    suspend fun queryNextBillMsg(iccid: String): ApiResult<CardMessageBean> {
        // Shares the CardMessageBean result with queryNextBillMsgHome but calls a different
        // endpoint.
        return net {
            HttpRequestManger.getApiServiceLazy().queryNextBillMsg(iccid)
        }
    }

    /**
     * 获取主页下期账单信息
     */
    suspend fun queryNextBillMsgHome(iccid: String): ApiResult<CardMessageBean> {
        return net {
            HttpRequestManger.getApiServiceLazy().queryMobileNextBillMsg(iccid)
        }
    }

    /**
     * 查询版本更新
     */
    suspend fun getVersion(): ApiResult<VersionBean> {
        return net {
            // The platform argument is fixed to the literal android for every version check.
            HttpRequestManger.getApiServiceLazy().getAppVersion("android")

        }
    }

}
